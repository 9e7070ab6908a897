/*
 * Declares the activity-component entry point through which Hilt_TimeOffRequestsActivity casts its
 * component and injects the members of a TimeOffRequestsActivity.
 */
package com.sylelor.team.requests.timeoff;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TimeOffRequestsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TimeOffRequestsActivity_GeneratedInjector {
  void inject(TimeOffRequestsActivity timeOffRequestsActivity);
}
