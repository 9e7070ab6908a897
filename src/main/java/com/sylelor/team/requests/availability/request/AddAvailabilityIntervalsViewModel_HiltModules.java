/*
 * Registers AddAvailabilityIntervalsViewModel with Hilt's view-model lookup in two parts.
 * BindsModule adds the view model to a string-keyed ViewModel map in the ViewModelComponent.
 * KeyModule adds the same key string to a key set in the ActivityRetainedComponent.
 */
package com.sylelor.team.requests.availability.request;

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
    topLevelClass = AddAvailabilityIntervalsViewModel.class
)
public final class AddAvailabilityIntervalsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete view model as a ViewModel under its class-name key, so the map returns it
     * without any extra provider code.
     */
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.requests.availability.request.AddAvailabilityIntervalsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AddAvailabilityIntervalsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Kept identical to the @StringKey on binds so that both registrations name the same view
      // model.
      return "com.sylelor.team.requests.availability.request.AddAvailabilityIntervalsViewModel"; 
    }
  }
}
