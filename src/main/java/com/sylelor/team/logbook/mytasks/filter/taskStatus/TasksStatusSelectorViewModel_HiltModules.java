package com.sylelor.team.logbook.mytasks.filter.taskStatus;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Registers TasksStatusSelectorViewModel with Hilt's view model key set and binding map.
 */
@OriginatingElement(
    topLevelClass = TasksStatusSelectorViewModel.class
)
public final class TasksStatusSelectorViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Must equal the view model's fully qualified class name, which Hilt uses as the key; a rename
     * without updating this breaks lookup.
     */
    public static String provide() {
      return "com.sylelor.team.logbook.mytasks.filter.taskStatus.TasksStatusSelectorViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
