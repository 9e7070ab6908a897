/*
 * Entry point in the activity component with one method that injects a
 * RequestReasonSelectorActivity. Its Hilt base class casts its component to this type and calls
 * that method once.
 */
package com.sylelor.team.requests.sickness;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RequestReasonSelectorActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RequestReasonSelectorActivity_GeneratedInjector {
  void injectRequestReasonSelectorActivity(RequestReasonSelectorActivity requestReasonSelectorActivity);
}
