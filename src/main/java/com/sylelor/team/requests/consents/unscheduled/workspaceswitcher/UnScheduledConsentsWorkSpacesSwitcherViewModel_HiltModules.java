package com.sylelor.team.requests.consents.unscheduled.workspaceswitcher;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = UnScheduledConsentsWorkSpacesSwitcherViewModel.class
)
public final class UnScheduledConsentsWorkSpacesSwitcherViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The fully qualified class name acts as the key that marks this view model as
     * Hilt-injectable. It must match the class name, or lookup fails.
     */
    public static String provide() {
      return "com.sylelor.team.requests.consents.unscheduled.workspaceswitcher.UnScheduledConsentsWorkSpacesSwitcherViewModel";
    }
  }

  /**
   * This module is empty. It is still installed in ViewModelComponent.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
