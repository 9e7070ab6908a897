package com.sylelor.team.logbook.mytasks.details.comments.replies;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules that register MyTaskEditReplyViewModel for ViewModel injection.
 */
@OriginatingElement(
    topLevelClass = MyTaskEditReplyViewModel.class
)
public final class MyTaskEditReplyViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Supplies the class name used as this ViewModel's key in the Hilt key set.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static String provide() {

     return "com.sylelor.team.logbook.mytasks.details.comments.replies.MyTaskEditReplyViewModel";

    }
  }
}
