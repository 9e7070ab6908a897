/*
 * Hilt entry point on the view component through which CalendarAppBarLayout asks for its injected
 * fields to be filled.
 */
package com.sylelor.team.views.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CalendarAppBarLayout.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface CalendarAppBarLayout_GeneratedInjector {
  void inject(CalendarAppBarLayout calendarAppBarLayout);
}
