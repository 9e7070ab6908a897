/*
 * Declares the entry point through which Hilt's activity component injects
 * CalendarLocationsSelectorActivity; the component implements this interface, so casting the
 * component to it exposes the inject call.
 */
package com.sylelor.team.schedule.calendarsync.locations;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CalendarLocationsSelectorActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CalendarLocationsSelectorActivity_GeneratedInjector {
  void inject(CalendarLocationsSelectorActivity calendarLocationsSelectorActivity);
}
