/*
 * Registers NotificationsHubViewModel with Hilt's view model lookup under one string key, its
 * fully qualified class name. KeyModule puts the name into the key set in the activity-retained
 * component. BindsModule binds the view model under the same key in the view model component's
 * map.
 */
package com.sylelor.team.notification;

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
    topLevelClass = NotificationsHubViewModel.class
)
public final class NotificationsHubViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds exactly; both use the class's fully
      // qualified name.
      return "com.sylelor.team.notification.NotificationsHubViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.notification.NotificationsHubViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationsHubViewModel vm);
  }
}
