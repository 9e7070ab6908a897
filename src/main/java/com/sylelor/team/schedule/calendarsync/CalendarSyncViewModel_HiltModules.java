package com.sylelor.team.schedule.calendarsync;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CalendarSyncViewModel.class
)
public final class CalendarSyncViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static String provide() {
      // The returned key must equal the fully qualified class name of CalendarSyncViewModel, or
      // the view model map lookup will not match.
      return "com.sylelor.team.schedule.calendarsync.CalendarSyncViewModel";
    }
  }

  /**
   * This module is empty; it only places CalendarSyncViewModel in ViewModelComponent.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
