package com.sylelor.team.logbook.mytasks.add;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AddTaskViewModel.class
)
public final class AddTaskViewModel_HiltModules {
  /**
   * Empty bindings module installed in the view model component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Supplies the view model class name as a key in the activity-retained component.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static String provide() {
      // Must match the fully qualified name of AddTaskViewModel, or the view model lookup by key
      // will not find it.
      return "com.sylelor.team.logbook.mytasks.add.AddTaskViewModel";
    }
  }
}
