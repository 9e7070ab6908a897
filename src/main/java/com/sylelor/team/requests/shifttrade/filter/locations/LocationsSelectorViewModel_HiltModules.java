/*
 * Registers LocationsSelectorViewModel with Hilt's ViewModel lookup in two halves that share its
 * fully qualified class name. KeyModule adds the name to the key set in the activity-retained
 * component. BindsModule maps that name to the ViewModel in the ViewModel component, which lets
 * Hilt's factory both recognise and build the class.
 */
package com.sylelor.team.requests.shifttrade.filter.locations;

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
    topLevelClass = LocationsSelectorViewModel.class
)
public final class LocationsSelectorViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds() exactly, because Hilt pairs the key-set entry with the
      // map entry by this string alone.
      return "com.sylelor.team.requests.shifttrade.filter.locations.LocationsSelectorViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.requests.shifttrade.filter.locations.LocationsSelectorViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LocationsSelectorViewModel vm);
  }
}
