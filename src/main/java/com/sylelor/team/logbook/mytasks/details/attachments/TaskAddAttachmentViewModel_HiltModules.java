package com.sylelor.team.logbook.mytasks.details.attachments;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = TaskAddAttachmentViewModel.class
)
public final class TaskAddAttachmentViewModel_HiltModules {
  /**
   * Empty module for ViewModelComponent; no bindings are declared in this file.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Fully qualified class name used as this ViewModel's registration key.
     */
    public static String provide() {
      return "com.sylelor.team.logbook.mytasks.details.attachments.TaskAddAttachmentViewModel";
    }
  }
}
