/*
 * Entry point that Hilt installs in the activity component;
 * Hilt_NewTimeOffPolicyRequestActivity.inject() casts its component to this type and calls
 * injectActivity to fill the activity's injected fields.
 */
package com.sylelor.team.requests.timeoffpolicy.newRequest;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewTimeOffPolicyRequestActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NewTimeOffPolicyRequestActivity_GeneratedInjector {
  void injectActivity(NewTimeOffPolicyRequestActivity activity);
}
