package com.sylelor.team.team;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = TeamMembersViewModel.class
)
public final class TeamMembersViewModel_HiltModules {
  /**
   * Empty module in the view model component.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static String provide() {
      // This view model's fully qualified name is its key in the Hilt view model keys.
      return "com.sylelor.team.team.TeamMembersViewModel";
    }
  }
}
