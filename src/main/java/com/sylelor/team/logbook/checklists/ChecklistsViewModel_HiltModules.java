package com.sylelor.team.logbook.checklists;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Registers ChecklistsViewModel in Hilt's ViewModel map under its fully qualified name.
 */
@OriginatingElement(
    topLevelClass = ChecklistsViewModel.class
)
public final class ChecklistsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static String provide() {
      // This key must exactly match the class name, or the ViewModel cannot be found.
      return "com.sylelor.team.logbook.checklists.ChecklistsViewModel";
    }
  }
}
