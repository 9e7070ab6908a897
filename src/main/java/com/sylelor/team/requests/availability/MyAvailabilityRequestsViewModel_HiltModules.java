/*
 * Registers MyAvailabilityRequestsViewModel for Hilt's view model lookup in two parts. KeyModule
 * adds the class name to a string key set in the activity-retained component. BindsModule maps
 * that name to the view model in the view model component.
 */
package com.sylelor.team.requests.availability;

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
    topLevelClass = MyAvailabilityRequestsViewModel.class
)
public final class MyAvailabilityRequestsViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to equal the StringKey on the map binding below exactly, or the key set would name a
      // view model that the map cannot supply.
      return "com.sylelor.team.requests.availability.MyAvailabilityRequestsViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.requests.availability.MyAvailabilityRequestsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MyAvailabilityRequestsViewModel vm);
  }
}
