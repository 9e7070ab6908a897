/*
 * Declares the entry point, installed in the fragment component, through which
 * Hilt_PendingAvailabilityFragment injects a PendingAvailabilityFragment once.
 */
package com.sylelor.team.requests.availability;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PendingAvailabilityFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PendingAvailabilityFragment_GeneratedInjector {
  void inject(PendingAvailabilityFragment fragment);
}
