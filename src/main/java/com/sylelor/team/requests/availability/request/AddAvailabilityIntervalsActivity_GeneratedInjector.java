/*
 * Declares the method the activity-level Hilt component implements to inject an
 * AddAvailabilityIntervalsActivity. Hilt_AddAvailabilityIntervalsActivity.inject() casts its
 * component to this interface and calls it.
 */
package com.sylelor.team.requests.availability.request;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddAvailabilityIntervalsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddAvailabilityIntervalsActivity_GeneratedInjector {
  void injectAddAvailabilityIntervalsActivity(
      AddAvailabilityIntervalsActivity addAvailabilityIntervalsActivity);
}
