/*
 * Declares the entry point through which Hilt's fragment component injects
 * CalendarLocationsSelectorFragment; the component implements this interface, so casting the
 * component to it exposes the inject call.
 */
package com.sylelor.team.schedule.calendarsync.locations;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CalendarLocationsSelectorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CalendarLocationsSelectorFragment_GeneratedInjector {
  void inject(CalendarLocationsSelectorFragment calendarLocationsSelectorFragment);
}
