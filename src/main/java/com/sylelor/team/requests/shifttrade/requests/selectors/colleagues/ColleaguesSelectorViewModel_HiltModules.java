/*
 * Registers ColleaguesSelectorViewModel with Hilt's view model lookup in two parts. BindsModule,
 * in the ViewModel component, adds the instance to a map of ViewModel under its fully qualified
 * class name. KeyModule, in the activity-retained component, adds the same name to the key set.
 */
package com.sylelor.team.requests.shifttrade.requests.selectors.colleagues;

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
    topLevelClass = ColleaguesSelectorViewModel.class
)
public final class ColleaguesSelectorViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The StringKey below must be the same string that KeyModule.provide returns, because the two
     * modules refer to this one view model only by that name.
     */
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.requests.shifttrade.requests.selectors.colleagues.ColleaguesSelectorViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ColleaguesSelectorViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sylelor.team.requests.shifttrade.requests.selectors.colleagues.ColleaguesSelectorViewModel";
    }
  }
}
