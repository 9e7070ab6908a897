package com.sylelor.team.commshub.teamView;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = TeamViewViewModel.class
)
public final class TeamViewViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    // Key under which the view model is registered.
    public static String provide() {
      // Fully qualified class name; it must match the view model class for the key lookup to
      // succeed.
      return "com.sylelor.team.commshub.teamView.TeamViewViewModel";
    }
  }
}
