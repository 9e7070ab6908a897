package com.sylelor.team.requests.availability;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules that register MyAvailabilityRequestsViewModel with the view model machinery.
 */
@OriginatingElement(
    topLevelClass = MyAvailabilityRequestsViewModel.class
)
public final class MyAvailabilityRequestsViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static String provide() {
      // Must equal the fully qualified class name, which serves as the lookup key.
      return "com.sylelor.team.requests.availability.MyAvailabilityRequestsViewModel";
    }
  }

  /**
   * Empty, with no bindings of its own.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }
}
