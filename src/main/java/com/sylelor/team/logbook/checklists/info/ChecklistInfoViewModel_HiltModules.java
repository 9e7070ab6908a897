package com.sylelor.team.logbook.checklists.info;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ChecklistInfoViewModel.class
)
public final class ChecklistInfoViewModel_HiltModules {
  /**
   * Empty module installed in the view model component; it holds no bindings of its own.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The returned key is the fully qualified view model class name, and it must match that class
     * exactly for the view model to be found.
     */
    public static String provide() {
      return "com.sylelor.team.logbook.checklists.info.ChecklistInfoViewModel";
    }
  }
}
