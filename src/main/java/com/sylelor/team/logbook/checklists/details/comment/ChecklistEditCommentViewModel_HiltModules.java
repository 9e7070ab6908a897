package com.sylelor.team.logbook.checklists.details.comment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ChecklistEditCommentViewModel.class
)
public final class ChecklistEditCommentViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Supplies the fully qualified class name used as the view model's key.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static String provide() {
      // Must equal the view model's real class name; renaming or moving the class without updating
      // it breaks the lookup.
      return "com.sylelor.team.logbook.checklists.details.comment.ChecklistEditCommentViewModel";
    }
  }
}
