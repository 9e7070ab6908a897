/*
 * Registers LocationSwitcherViewModel with Hilt's view-model lookup. BindsModule, in the
 * ViewModelComponent, puts the view model into the view-model map keyed by its fully qualified
 * class name. KeyModule, in the ActivityRetainedComponent, adds that same name to the key set.
 * Both strings must stay identical, including the locationswitch package segment, or lookup by
 * name fails.
 */
package com.sylelor.team.home.locationswitch;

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
    topLevelClass = LocationSwitcherViewModel.class
)
public final class LocationSwitcherViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.home.locationswitch.LocationSwitcherViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LocationSwitcherViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sylelor.team.home.locationswitch.LocationSwitcherViewModel";
    }
  }
}
