/*
 * Registers TimeOffPolicySelectorViewModel with Hilt under its fully qualified class name.
 * KeyModule adds that name to the key set in the activity-retained component, and BindsModule maps
 * the same string to the view model in the view model component. The two strings must stay
 * identical, or the view model cannot be found by its key.
 */
package com.sylelor.team.requests.timeoffpolicy.policies;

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
    topLevelClass = TimeOffPolicySelectorViewModel.class
)
public final class TimeOffPolicySelectorViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    // Key under which the view model is registered
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sylelor.team.requests.timeoffpolicy.policies.TimeOffPolicySelectorViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete view model as a ViewModel entry in the map under the key above; the
     * method needs no body.
     */
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.requests.timeoffpolicy.policies.TimeOffPolicySelectorViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TimeOffPolicySelectorViewModel vm);
  }
}
