/*
 * Registers RequestReasonSelectorViewModel for Hilt's view model lookup in two halves. BindsModule
 * puts the view model into the ViewModelComponent map under its class name. KeyModule adds that
 * same name to the key set kept in the activity-retained component.
 */
package com.sylelor.team.requests.sickness;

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
    topLevelClass = RequestReasonSelectorViewModel.class
)
public final class RequestReasonSelectorViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * This map key must equal the string KeyModule returns. Hilt's factory checks the key set
     * first and only then looks here.
     */
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.requests.sickness.RequestReasonSelectorViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RequestReasonSelectorViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // If this name drifts from the map key above, Hilt treats the view model as unbound and uses
      // the fallback factory.
      return "com.sylelor.team.requests.sickness.RequestReasonSelectorViewModel";
    }
  }
}
