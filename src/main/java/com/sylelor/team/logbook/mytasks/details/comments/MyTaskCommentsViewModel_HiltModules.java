package com.sylelor.team.logbook.mytasks.details.comments;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt registration for MyTaskCommentsViewModel. The key module puts the class name into the set
 * of keys for ViewModels that Hilt knows about.
 */
@OriginatingElement(
    topLevelClass = MyTaskCommentsViewModel.class
)
public final class MyTaskCommentsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The key must equal the ViewModel's fully qualified class name. If it drifts, the factory
     * cannot find the ViewModel.
     */
    public static String provide() {

      return "com.sylelor.team.logbook.mytasks.details.comments.MyTaskCommentsViewModel";
    }
  }
}
