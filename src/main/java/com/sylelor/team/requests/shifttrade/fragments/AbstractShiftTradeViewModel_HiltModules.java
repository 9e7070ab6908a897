/*
 * Hilt modules that register AbstractShiftTradeViewModel so Hilt can create it, with the binding
 * and its key kept in two different components.
 */
package com.sylelor.team.requests.shifttrade.fragments;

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
    topLevelClass = AbstractShiftTradeViewModel.class
)
public final class AbstractShiftTradeViewModel_HiltModules {
  /**
   * Puts the view model into the ViewModelComponent's view model map under its fully qualified
   * class name.
   */
  @InstallIn(ViewModelComponent.class)
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.requests.shifttrade.fragments.AbstractShiftTradeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AbstractShiftTradeViewModel vm);
  }

  /**
   * Adds the same class name to the key set in the activity-retained component; this string must
   * match the map key above exactly.
   */
  @InstallIn(ActivityRetainedComponent.class)
  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sylelor.team.requests.shifttrade.fragments.AbstractShiftTradeViewModel";
    }
  }
}
