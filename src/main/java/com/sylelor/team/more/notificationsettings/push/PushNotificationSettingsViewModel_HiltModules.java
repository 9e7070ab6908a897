/*
 * Two Hilt modules register PushNotificationSettingsViewModel for Hilt's view model lookup.
 * BindsModule puts the view model into a map in the view model component, keyed by its fully
 * qualified class name. KeyModule adds the same name to a key set in the activity-retained
 * component.
 */
package com.sylelor.team.more.notificationsettings.push;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = PushNotificationSettingsViewModel.class
)
public final class PushNotificationSettingsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.more.notificationsettings.push.PushNotificationSettingsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PushNotificationSettingsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sylelor.team.more.notificationsettings.push.PushNotificationSettingsViewModel";
    }
  }
}
