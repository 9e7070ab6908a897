/*
 * Declares the activity-component entry point that Hilt_AvailabilityRequestsActivity casts its
 * component to, calling inject once when the activity's context first becomes available.
 */
package com.sylelor.team.requests.availability;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AvailabilityRequestsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AvailabilityRequestsActivity_GeneratedInjector {
  void inject(AvailabilityRequestsActivity availabilityRequestsActivity);
}
