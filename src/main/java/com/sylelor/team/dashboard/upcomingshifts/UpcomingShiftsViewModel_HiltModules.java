/*
 * Registers the upcoming-shifts view model with Hilt's view model lookup. One module adds the
 * class name to the key set, and the other binds the instance into a map under that same name.
 */
package com.sylelor.team.dashboard.upcomingshifts;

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
    topLevelClass = UpcomingShiftsViewModel.class
)
public final class UpcomingShiftsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the map key below character for character, or the key set and the binding no
      // longer line up.
      return "com.sylelor.team.dashboard.upcomingshifts.UpcomingShiftsViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.dashboard.upcomingshifts.UpcomingShiftsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UpcomingShiftsViewModel vm);
  }
}
