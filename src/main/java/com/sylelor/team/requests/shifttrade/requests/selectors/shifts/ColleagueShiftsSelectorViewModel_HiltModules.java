/*
 * Registers ColleagueShiftsSelectorViewModel with Hilt's view model lookup in two parts.
 * BindsModule, in the ViewModel component, puts the instance into a map of ViewModel under its
 * fully qualified class name. KeyModule, in the activity-retained component, adds that same name
 * to the key set.
 */
package com.sylelor.team.requests.shifttrade.requests.selectors.shifts;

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
    topLevelClass = ColleagueShiftsSelectorViewModel.class
)
public final class ColleagueShiftsSelectorViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The StringKey below must match the string that KeyModule.provide returns character for
     * character, because the two modules refer to this one view model only by that name.
     */
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.requests.shifttrade.requests.selectors.shifts.ColleagueShiftsSelectorViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ColleagueShiftsSelectorViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sylelor.team.requests.shifttrade.requests.selectors.shifts.ColleagueShiftsSelectorViewModel";
    }
  }
}
