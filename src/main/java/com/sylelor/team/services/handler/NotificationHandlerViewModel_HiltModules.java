package com.sylelor.team.services.handler;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules that register NotificationHandlerViewModel in the view model map.
 */
@OriginatingElement(
    topLevelClass = NotificationHandlerViewModel.class
)
public final class NotificationHandlerViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The key is the fully qualified class name, so it must change whenever the class is renamed
     * or moved.
     */
    public static String provide() {
      return "com.sylelor.team.services.handler.NotificationHandlerViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
