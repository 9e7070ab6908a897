/*
 * Entry point in ActivityComponent. Hilt_CalendarSyncActivity casts its activity component to this
 * type and calls inject on the CalendarSyncActivity instance.
 */
package com.sylelor.team.schedule.calendarsync;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = CalendarSyncActivity.class)
@GeneratedEntryPoint
public interface CalendarSyncActivity_GeneratedInjector
{

  void inject(CalendarSyncActivity calendarSyncActivity);
}
