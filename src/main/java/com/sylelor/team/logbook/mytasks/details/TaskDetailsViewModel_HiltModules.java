package com.sylelor.team.logbook.mytasks.details;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = TaskDetailsViewModel.class
)
public final class TaskDetailsViewModel_HiltModules {
  /**
   * Empty module installed in ViewModelComponent; it holds no bindings in this file.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The returned fully qualified class name is the key under which this ViewModel is registered.
     */
    public static String provide() {
      return "com.sylelor.team.logbook.mytasks.details.TaskDetailsViewModel";
    }
  }
}
