package com.sylelor.team.commshub.teamView.filter;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = TeamViewFiltersViewModel.class
)
public final class TeamViewFiltersViewModel_HiltModules {
  /**
   * Empty module that marks the view model for the ViewModelComponent.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Fully qualified class name used as the key in the Hilt view model key set; it must match the
     * class name.
     */
    public static String key() {
      return "com.sylelor.team.commshub.teamView.filter.TeamViewFiltersViewModel";
    }
  }
}
