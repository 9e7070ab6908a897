package com.sylelor.team.logbook.checklists.details.attachments;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CheckListAddAttachmentViewModel.class
)
public final class CheckListAddAttachmentViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * This fully qualified class name is the map key for this view model.
     */
    public static String provide() {

      return "com.sylelor.team.logbook.checklists.details.attachments.CheckListAddAttachmentViewModel";
    }
  }

  /**
   * Installed in the view model component but declares no bindings.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }
}
