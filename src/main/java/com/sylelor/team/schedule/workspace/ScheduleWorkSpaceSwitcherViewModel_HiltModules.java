/*
 * Registers ScheduleWorkSpaceSwitcherViewModel with Hilt's ViewModel lookup through two modules
 * that use the same class-name string. BindsModule puts the view model into the ViewModelComponent
 * map under that string key. KeyModule adds the same string to the ActivityRetainedComponent key
 * set. The two literals must stay identical, because each set entry names a map entry.
 */
package com.sylelor.team.schedule.workspace;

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
    topLevelClass = ScheduleWorkSpaceSwitcherViewModel.class
)
public final class ScheduleWorkSpaceSwitcherViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.schedule.workspace.ScheduleWorkSpaceSwitcherViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ScheduleWorkSpaceSwitcherViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey value in BindsModule.
      return "com.sylelor.team.schedule.workspace.ScheduleWorkSpaceSwitcherViewModel";
    }
  }
}
