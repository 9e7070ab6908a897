/*
 * Registers AllColleagueShiftsViewModel with Hilt's view model lookup in two halves. BindsModule
 * maps a class-name key to the view model inside the view model component, and KeyModule adds the
 * same key to a string set in the activity-retained component. The two string literals must stay
 * identical for the key set to name the map entry.
 */
package com.sylelor.team.requests.shifttrade.requests.selectors.shifts.all;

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

@OriginatingElement(topLevelClass=AllColleagueShiftsViewModel.class)
public final class AllColleagueShiftsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    /**
     * Exposes the view model as a plain ViewModel under its fully qualified class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.requests.shifttrade.requests.selectors.shifts.all.AllColleagueShiftsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AllColleagueShiftsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sylelor.team.requests.shifttrade.requests.selectors.shifts.all.AllColleagueShiftsViewModel";
    }
  }
}
