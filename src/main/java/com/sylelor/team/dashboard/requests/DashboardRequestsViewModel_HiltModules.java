/*
 * Registers DashboardRequestsViewModel with Hilt's view model lookup in two halves. KeyModule adds
 * its class-name key to the key set in the activity-retained component, and BindsModule maps that
 * same key to the view model inside the ViewModel component.
 */
package com.sylelor.team.dashboard.requests;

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
    topLevelClass = DashboardRequestsViewModel.class
)
public final class DashboardRequestsViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    // Key under which the view model is registered
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on the binding below, since the key set and the map are matched
      // by this exact string.
      return "com.sylelor.team.dashboard.requests.DashboardRequestsViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.dashboard.requests.DashboardRequestsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DashboardRequestsViewModel vm);
  }
}
