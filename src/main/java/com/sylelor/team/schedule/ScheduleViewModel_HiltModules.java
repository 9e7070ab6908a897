/*
 * Registers ScheduleViewModel with Hilt's ViewModel lookup in two halves that share one string
 * key. KeyModule adds the key to a set in ActivityRetainedComponent, and BindsModule maps that key
 * to the ViewModel in ViewModelComponent.
 */
package com.sylelor.team.schedule;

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
    topLevelClass = ScheduleViewModel.class
)
public final class ScheduleViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule exactly, or the key set and the ViewModel map will
      // not line up.
      return "com.sylelor.team.schedule.ScheduleViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds rather than provides, so the map entry is the ScheduleViewModel built through its own
     * factory, typed as ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.schedule.ScheduleViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ScheduleViewModel vm);
  }
}
