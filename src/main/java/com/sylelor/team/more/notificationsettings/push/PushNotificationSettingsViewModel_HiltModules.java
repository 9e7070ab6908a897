package com.sylelor.team.more.notificationsettings.push;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the modules that register this view model with the view model map.
 */
@OriginatingElement(
    topLevelClass = PushNotificationSettingsViewModel.class
)
public final class PushNotificationSettingsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The key is the view model's fully qualified class name; renaming or moving the class must
     * keep this string in step.
     */
    public static String provide() {
      return "com.sylelor.team.more.notificationsettings.push.PushNotificationSettingsViewModel";
    }
  }
}
