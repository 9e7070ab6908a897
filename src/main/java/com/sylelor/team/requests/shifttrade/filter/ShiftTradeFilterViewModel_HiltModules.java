/*
 * Registers ShiftTradeFilterViewModel with Hilt's ViewModel lookup in two halves, both keyed by
 * the class's fully qualified name. KeyModule adds that name to the key set in the
 * activity-retained component. BindsModule maps the same name to the ViewModel in the ViewModel
 * component, so Hilt's factory can recognise the class and then build it.
 */
package com.sylelor.team.requests.shifttrade.filter;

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
    topLevelClass = ShiftTradeFilterViewModel.class
)
public final class ShiftTradeFilterViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on binds() below, because the key-set entry and the
      // map entry are matched only by this string.
      return "com.sylelor.team.requests.shifttrade.filter.ShiftTradeFilterViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.requests.shifttrade.filter.ShiftTradeFilterViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ShiftTradeFilterViewModel vm);
  }
}
