/*
 * Entry point in the fragment component that Hilt_DayScheduleFragment casts its component to in
 * order to inject a DayScheduleFragment.
 */
package com.sylelor.team.schedule.ui.day;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DayScheduleFragment.class
)
public interface DayScheduleFragment_GeneratedInjector {
  void inject(DayScheduleFragment dayScheduleFragment);
}
