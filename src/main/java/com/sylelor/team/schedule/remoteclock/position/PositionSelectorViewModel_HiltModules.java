package com.sylelor.team.schedule.remoteclock.position;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules that register PositionSelectorViewModel.
 */
@OriginatingElement(
    topLevelClass = PositionSelectorViewModel.class
)
public final class PositionSelectorViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static String provide() {
      // The key is the view model's fully qualified class name; renaming or moving the class must
      // change it too.
      return "com.sylelor.team.schedule.remoteclock.position.PositionSelectorViewModel";
    }
  }
}
