/*
 * Declares the Hilt entry point, installed in FragmentComponent, whose inject method fills the
 * injectable fields of a WeekScheduleShiftDetailsDialogFragment once its fragment component
 * exists.
 */
package com.sylelor.team.schedule.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WeekScheduleShiftDetailsDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WeekScheduleShiftDetailsDialogFragment_GeneratedInjector {
  void inject(WeekScheduleShiftDetailsDialogFragment weekScheduleShiftDetailsDialogFragment);
}
