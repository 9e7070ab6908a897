package com.sylelor.team.dashboard.logbook;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules that register DashboardLogbookViewModel for lookup by key.
 */
@OriginatingElement(
    topLevelClass = DashboardLogbookViewModel.class
)
public final class DashboardLogbookViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Key is the fully qualified class name and must be kept in step with any rename or move of
     * the class.
     */
    public static String provide() {
      return "com.sylelor.team.dashboard.logbook.DashboardLogbookViewModel";
    }
  }

  /**
   * Empty here, so this module adds no view model binding.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
