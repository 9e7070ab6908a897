/*
 * Declares the entry point, installed in the fragment component, that
 * Hilt_ApprovedAvailabilityFragment casts its component to so it can inject an
 * ApprovedAvailabilityFragment once.
 */
package com.sylelor.team.requests.availability;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ApprovedAvailabilityFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ApprovedAvailabilityFragment_GeneratedInjector {
  void inject(ApprovedAvailabilityFragment fragment);
}
