package com.sylelor.team.logbook.mytasks.attachments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the Hilt modules for this view model: an empty binds module and one returning its key.
 */
@OriginatingElement(
    topLevelClass = TaskAttachmentsLinksViewModel.class
)
public final class TaskAttachmentsLinksViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The key is the view model's fully qualified class name and must match that class if it is
     * renamed or moved.
     */
    public static String provide() {
      return "com.sylelor.team.logbook.mytasks.attachments.TaskAttachmentsLinksViewModel";
    }
  }
}
