package com.sylelor.team.logbook.mytasks;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = MyTasksFragmentViewModel.class
)
public final class MyTasksFragmentViewModel_HiltModules {
  /**
   * Empty module installed in the view model component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static String provide() {
      // The key is the full class name of the view model and must stay equal to it.
      return "com.sylelor.team.logbook.mytasks.MyTasksFragmentViewModel";
    }
  }
}
