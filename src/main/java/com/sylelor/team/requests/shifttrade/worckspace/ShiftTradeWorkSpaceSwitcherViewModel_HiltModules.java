/*
 * Links ShiftTradeWorkSpaceSwitcherViewModel into Hilt's view model lookup. KeyModule contributes
 * the class name to a key set held in the activity-retained component. BindsModule puts the view
 * model into a map under that same name in the view model component, so a lookup by class name
 * finds it.
 */
package com.sylelor.team.requests.shifttrade.worckspace;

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
    topLevelClass = ShiftTradeWorkSpaceSwitcherViewModel.class
)
public final class ShiftTradeWorkSpaceSwitcherViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey in BindsModule exactly; otherwise the key set lists a view model
      // the map cannot return.
      return "com.sylelor.team.requests.shifttrade.worckspace.ShiftTradeWorkSpaceSwitcherViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds only upcasts the view model built by its own factory to ViewModel; nothing is
     * constructed here.
     */
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.requests.shifttrade.worckspace.ShiftTradeWorkSpaceSwitcherViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ShiftTradeWorkSpaceSwitcherViewModel vm);
  }
}
