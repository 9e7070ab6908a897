/*
 * Hilt entry point in the fragment component that Hilt_ShiftPoolFragment casts its component to in
 * order to inject a ShiftPoolFragment.
 */
package com.sylelor.team.requests.shifttrade.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShiftPoolFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ShiftPoolFragment_GeneratedInjector {
  void injectShiftPoolFragment(ShiftPoolFragment shiftPoolFragment);
}
