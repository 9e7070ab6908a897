/*
 * Registers CalendarSyncViewModel for Hilt's ViewModel lookup. KeyModule puts its class-name key
 * into a set held by ActivityRetainedComponent, and BindsModule maps the same key to the ViewModel
 * inside ViewModelComponent.
 */
package com.sylelor.team.schedule.calendarsync;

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
    topLevelClass = CalendarSyncViewModel.class
)
public final class CalendarSyncViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string and the StringKey below must stay identical, because the set entry and the map
      // entry are matched by it.
      return "com.sylelor.team.schedule.calendarsync.CalendarSyncViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Exposes the injected CalendarSyncViewModel as a ViewModel map value under the shared
     * class-name key.
     */
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.schedule.calendarsync.CalendarSyncViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CalendarSyncViewModel vm);
  }
}
