package com.sylelor.team.requests.consents.scheduled.workspaceswitcher;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules that register the switcher view model in the Hilt view model map.
 */
@OriginatingElement(
    topLevelClass = ScheduledConsentsWorkSpacesSwitcherViewModel.class
)
public final class ScheduledConsentsWorkSpacesSwitcherViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static String provide() {
      // The fully qualified class name is the map key, so it must match the view model class
      // exactly.
      return "com.sylelor.team.requests.consents.scheduled.workspaceswitcher.ScheduledConsentsWorkSpacesSwitcherViewModel";
    }
  }
}
