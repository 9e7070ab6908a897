package com.sylelor.team.commshub.workspace;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Registers the workspace switcher view model with Hilt's view-model map.
 */
@OriginatingElement(
    topLevelClass = WorkspaceSwitcherViewModel.class
)
public final class WorkspaceSwitcherViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static String viewModelKey() {
      // The key equals the class's fully qualified name, so a rename or move breaks the mapping.
      return "com.sylelor.team.commshub.workspace.WorkspaceSwitcherViewModel";
    }
  }
}
