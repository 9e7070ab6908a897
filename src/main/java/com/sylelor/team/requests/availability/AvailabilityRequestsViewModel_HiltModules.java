/*
 * Registers AvailabilityRequestsViewModel with Hilt's view model lookup in two halves. KeyModule
 * adds the class name to a string key set in the activity-retained component. BindsModule maps
 * that same name to the view model instance inside the view model component.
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
    topLevelClass = AvailabilityRequestsViewModel.class
)
public final class AvailabilityRequestsViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on the map binding below, character for character; otherwise the
      // key set names a view model that the map cannot supply.
      return "com.sylelor.team.requests.availability.AvailabilityRequestsViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.requests.availability.AvailabilityRequestsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AvailabilityRequestsViewModel vm);
  }
}
