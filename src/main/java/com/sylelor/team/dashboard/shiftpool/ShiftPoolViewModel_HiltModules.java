/*
 * Ties ShiftPoolViewModel into Hilt's view model lookup. KeyModule puts the class-name key into
 * the key set held by the activity-retained component, and BindsModule binds the view model under
 * that key in the map available to the ViewModel component.
 */
package com.sylelor.team.dashboard.shiftpool;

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
    topLevelClass = ShiftPoolViewModel.class
)
public final class ShiftPoolViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    // Key under which the view model is registered
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sylelor.team.dashboard.shiftpool.ShiftPoolViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The StringKey here has to match the string from KeyModule.provide, or the key set and the
     * map will not line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.dashboard.shiftpool.ShiftPoolViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ShiftPoolViewModel vm);
  }
}
