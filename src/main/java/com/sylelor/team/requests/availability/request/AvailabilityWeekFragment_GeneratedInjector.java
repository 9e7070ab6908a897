/*
 * Declares the method the fragment-level Hilt component implements to inject an
 * AvailabilityWeekFragment. Hilt_AvailabilityWeekFragment.inject() calls it.
 */
package com.sylelor.team.requests.availability.request;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AvailabilityWeekFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AvailabilityWeekFragment_GeneratedInjector {
  void injectAvailabilityWeekFragment(AvailabilityWeekFragment availabilityWeekFragment);
}
