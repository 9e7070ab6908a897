/*
 * Registers NotificationHandlerViewModel with Hilt twice under one string key: a key set in the
 * activity-retained component marks it as Hilt-managed, and a map binding in the view model
 * component supplies the instance for that key.
 */
package com.sylelor.team.services.handler;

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
    topLevelClass = NotificationHandlerViewModel.class
)
public final class NotificationHandlerViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Matches the StringKey on the map binding below; both equal the view model's fully
      // qualified class name.
      return "com.sylelor.team.services.handler.NotificationHandlerViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.services.handler.NotificationHandlerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationHandlerViewModel vm);
  }
}
