package com.sylelor.team.dashboard.shiftpool;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the modules registering ShiftPoolViewModel in Hilt's view model map.
 */
@OriginatingElement(
    topLevelClass = ShiftPoolViewModel.class
)
public final class ShiftPoolViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    // Key under which the view model is registered
    public static String provide() {
      // Must match the view model's fully qualified class name used as the map key.
      return "com.sylelor.team.dashboard.shiftpool.ShiftPoolViewModel";
    }
  }

  /**
   * Empty module installed so the view model component has a binding entry for this class.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
