/*
 * Registers the details ViewModel with Hilt in two halves, keyed by the same class-name string.
 * BindsModule puts the instance into the Hilt ViewModel map inside the ViewModel component.
 * KeyModule adds that key to a key set in the activity-retained component.
 */
package com.sylelor.team.requests.timeoffpolicy.details;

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

@OriginatingElement(topLevelClass = TimeOffPolicyRequestDetailsViewModel.class)
public final class TimeOffPolicyRequestDetailsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The map key must equal the string KeyModule returns, so that the set entry and the map entry
     * name the same ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.requests.timeoffpolicy.details.TimeOffPolicyRequestDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TimeOffPolicyRequestDetailsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    // Key under which the view model is registered.
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sylelor.team.requests.timeoffpolicy.details.TimeOffPolicyRequestDetailsViewModel";
    }
  }
}
