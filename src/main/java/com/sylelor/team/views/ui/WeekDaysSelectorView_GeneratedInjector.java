package com.sylelor.team.views.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets the view component inject WeekDaysSelectorView.
 */
@OriginatingElement(
    topLevelClass = WeekDaysSelectorView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface WeekDaysSelectorView_GeneratedInjector {
  void inject(WeekDaysSelectorView weekDaysSelectorView);
}
