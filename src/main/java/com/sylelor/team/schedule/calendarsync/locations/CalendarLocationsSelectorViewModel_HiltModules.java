package com.sylelor.team.schedule.calendarsync.locations;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CalendarLocationsSelectorViewModel.class
)
public final class CalendarLocationsSelectorViewModel_HiltModules {
  /**
   * Empty because the view model has no bindings of its own to contribute to the view model
   * component.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The key is the view model's fully qualified class name; it must match the class exactly, or
     * Hilt will not find the view model in its map.
     */
    public static String provide() {
      return "com.sylelor.team.schedule.calendarsync.locations.CalendarLocationsSelectorViewModel";
    }
  }
}
