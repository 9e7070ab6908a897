package com.sylelor.team.pms.checkins.details;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules tying the check-in details view model into the view model map.
 */
@OriginatingElement(
    topLevelClass = CheckInDetailsViewModel.class
)
public final class CheckInDetailsViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The key is the fully qualified class name; renaming or moving the class must keep this
     * string in step.
     */
    public static String provide() {
      return "com.sylelor.team.pms.checkins.details.CheckInDetailsViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }
}
