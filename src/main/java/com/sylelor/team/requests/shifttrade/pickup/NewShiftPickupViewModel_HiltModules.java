/*
 * Registers NewShiftPickupViewModel with Hilt's view model lookup in two halves. BindsModule
 * places the view model in the ViewModel map inside the ViewModel component, keyed by its fully
 * qualified class name. KeyModule adds that same name to the key set in the activity-retained
 * component.
 */
package com.sylelor.team.requests.shifttrade.pickup;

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
    topLevelClass = NewShiftPickupViewModel.class
)
public final class NewShiftPickupViewModel_HiltModules {
  @InstallIn(ViewModelComponent.class)
  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.requests.shifttrade.pickup.NewShiftPickupViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NewShiftPickupViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  @Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule exactly, because the shared name is what ties this
      // key set entry to the map entry.
      return "com.sylelor.team.requests.shifttrade.pickup.NewShiftPickupViewModel";
    }
  }
}
