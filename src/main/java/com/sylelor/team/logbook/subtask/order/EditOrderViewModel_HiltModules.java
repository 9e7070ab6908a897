package com.sylelor.team.logbook.subtask.order;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = EditOrderViewModel.class
)
public final class EditOrderViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * This key string has to stay in step with the view model's package and class name if either
     * is renamed.
     */
    public static String provide() {
      return "com.sylelor.team.logbook.subtask.order.EditOrderViewModel";
    }
  }
}
