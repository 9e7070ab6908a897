/*
 * Registers ShiftDetailsViewModel with Hilt's view model support in two parts: BindsModule adds
 * the instance to the view model map in ViewModelComponent under its class-name key, and KeyModule
 * adds that same string to the key set in ActivityRetainedComponent.
 */
package com.sylelor.team.schedule.details;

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
    topLevelClass = ShiftDetailsViewModel.class
)
public final class ShiftDetailsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.schedule.details.ShiftDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ShiftDetailsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sylelor.team.schedule.details.ShiftDetailsViewModel";
    }
  }
}
