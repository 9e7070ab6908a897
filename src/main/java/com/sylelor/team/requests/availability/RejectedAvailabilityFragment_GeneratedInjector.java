/*
 * Declares the method a fragment-level Hilt component implements to inject the fields of a
 * RejectedAvailabilityFragment, installed in FragmentComponent so that component exposes it.
 */
package com.sylelor.team.requests.availability;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RejectedAvailabilityFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RejectedAvailabilityFragment_GeneratedInjector {
  void injectRejectedAvailabilityFragment(RejectedAvailabilityFragment rejectedAvailabilityFragment);
}
