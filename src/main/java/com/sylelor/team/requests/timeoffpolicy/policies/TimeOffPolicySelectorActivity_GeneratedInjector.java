/*
 * Entry point that the activity component exposes, so that inject() in
 * Hilt_TimeOffPolicySelectorActivity can cast the component to it and inject the activity.
 */
package com.sylelor.team.requests.timeoffpolicy.policies;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = TimeOffPolicySelectorActivity.class
)
public interface TimeOffPolicySelectorActivity_GeneratedInjector {
  void injectActivity(TimeOffPolicySelectorActivity activity);
}
