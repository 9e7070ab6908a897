/*
 * Hilt entry point in FragmentComponent whose inject method the base fragment calls, after casting
 * its component, to fill ShiftPoolFragment's dependencies.
 */
package com.sylelor.team.dashboard.shiftpool;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated injector for ShiftPoolFragment. */
@OriginatingElement(topLevelClass = ShiftPoolFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShiftPoolFragment_GeneratedInjector {
  void inject(ShiftPoolFragment shiftPoolFragment);
}
