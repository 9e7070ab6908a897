/*
 * Declares the Hilt entry point in the fragment component that field-injects a
 * ClosedSicknessRequestsFragment. Hilt_ClosedSicknessRequestsFragment.inject casts its component
 * to this interface and calls it once per fragment.
 */
package com.sylelor.team.requests.sickness.closed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClosedSicknessRequestsFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@SuppressWarnings({"unchecked", "rawtypes"})
public interface ClosedSicknessRequestsFragment_GeneratedInjector {
  void inject(ClosedSicknessRequestsFragment abstractSicknessRequestsFragment);
}
