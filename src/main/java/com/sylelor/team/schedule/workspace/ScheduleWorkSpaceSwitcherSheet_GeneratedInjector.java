/*
 * Entry point in the fragment component. Hilt_ScheduleWorkSpaceSwitcherSheet casts its component
 * to this interface and calls injectSheet to populate the sheet's injected fields.
 */
package com.sylelor.team.schedule.workspace;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ScheduleWorkSpaceSwitcherSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ScheduleWorkSpaceSwitcherSheet_GeneratedInjector {
  void injectSheet(ScheduleWorkSpaceSwitcherSheet scheduleWorkSpaceSwitcherSheet);
}
