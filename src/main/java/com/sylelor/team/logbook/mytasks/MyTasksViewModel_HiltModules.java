package com.sylelor.team.logbook.mytasks;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = MyTasksViewModel.class
)
public final class MyTasksViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The key must equal the view model's fully qualified class name.
     */
    public static String provide() {
      return "com.sylelor.team.logbook.mytasks.MyTasksViewModel";
    }
  }
}
