package com.sylelor.team.notification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = NotificationsHubViewModel.class
)
public final class NotificationsHubViewModel_HiltModules {
  /**
   * Adds the view model's class name to Hilt's key set, marking it as injectable.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static String provide() {
      // Has to match the view model's fully qualified class name, or the key lookup misses it.
      return "com.sylelor.team.notification.NotificationsHubViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
