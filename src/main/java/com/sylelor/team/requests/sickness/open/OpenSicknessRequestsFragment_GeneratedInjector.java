/*
 * Entry point that lets the fragment component inject an OpenSicknessRequestsFragment;
 * Hilt_OpenSicknessRequestsFragment casts its component to it and calls injectFragment once per
 * instance.
 */
package com.sylelor.team.requests.sickness.open;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OpenSicknessRequestsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OpenSicknessRequestsFragment_GeneratedInjector {
  void injectFragment(OpenSicknessRequestsFragment openSicknessRequestsFragment);
}
