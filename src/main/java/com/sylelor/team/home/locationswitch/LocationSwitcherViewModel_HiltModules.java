package com.sylelor.team.home.locationswitch;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the Hilt modules that register LocationSwitcherViewModel.
 */
@OriginatingElement(
    topLevelClass = LocationSwitcherViewModel.class
)
public final class LocationSwitcherViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Supplies the key that adds LocationSwitcherViewModel to the Hilt ViewModel key set.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static String provide() {
      // Must equal LocationSwitcherViewModel's fully qualified name; moving or renaming the class
      // without updating this string would break its lookup.
      return "com.sylelor.team.home.locationswitch.LocationSwitcherViewModel";
    }
  }
}
