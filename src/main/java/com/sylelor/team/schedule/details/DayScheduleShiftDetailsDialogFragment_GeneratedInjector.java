/*
 * Declares the Hilt entry point, installed in FragmentComponent, whose inject method fills the
 * injectable fields of a DayScheduleShiftDetailsDialogFragment once its fragment component exists.
 */
package com.sylelor.team.schedule.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DayScheduleShiftDetailsDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DayScheduleShiftDetailsDialogFragment_GeneratedInjector {
  void inject(DayScheduleShiftDetailsDialogFragment dayScheduleShiftDetailsDialogFragment);
}
