package com.sylelor.team.logbook.checklists.details;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ChecklistDetailsViewModel.class
)
public final class ChecklistDetailsViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The returned class name is the key that ties this view model into the Hilt view model map.
     */
    public static String provide() {

      return "com.sylelor.team.logbook.checklists.details.ChecklistDetailsViewModel";
    }
  }

  /**
   * Empty module, installed in the view model component alongside the key module.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }
}
