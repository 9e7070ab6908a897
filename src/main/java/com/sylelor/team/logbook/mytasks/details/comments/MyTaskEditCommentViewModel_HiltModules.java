package com.sylelor.team.logbook.mytasks.details.comments;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Registers MyTaskEditCommentViewModel with Hilt by its class name as the key.
 */
@OriginatingElement(
    topLevelClass = MyTaskEditCommentViewModel.class
)
public final class MyTaskEditCommentViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Must match the ViewModel's fully qualified name exactly. Renaming or moving the class
     * requires the same change here.
     */
    public static String provide() {

      return "com.sylelor.team.logbook.mytasks.details.comments.MyTaskEditCommentViewModel";
    }
  }
}
