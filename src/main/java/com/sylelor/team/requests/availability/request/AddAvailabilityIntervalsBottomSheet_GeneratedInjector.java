/*
 * Declares the method the fragment-level Hilt component implements to inject an
 * AddAvailabilityIntervalsBottomSheet. Hilt_AddAvailabilityIntervalsBottomSheet.inject() casts its
 * component to this interface to reach it.
 */
package com.sylelor.team.requests.availability.request;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddAvailabilityIntervalsBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddAvailabilityIntervalsBottomSheet_GeneratedInjector {
  void injectAddAvailabilityIntervalsBottomSheet(
      AddAvailabilityIntervalsBottomSheet addAvailabilityIntervalsBottomSheet);
}
