/*
 * Entry point in FragmentComponent. Hilt_ScheduleFragment casts its component to this interface
 * and calls inject on the ScheduleFragment instance.
 */
package com.sylelor.team.schedule;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ScheduleFragment.class)
@GeneratedEntryPoint
public interface ScheduleFragment_GeneratedInjector
{

  void inject(ScheduleFragment scheduleFragment);
}
