/*
 * Registers TeamHubPinsViewModel with Hilt in two parts. BindsModule puts the view model into the
 * string-keyed view-model map of the view-model component. KeyModule adds the same class-name key
 * to the key set of the activity-retained component.
 */
package com.sylelor.team.more.teamhubpins;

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
    topLevelClass = TeamHubPinsViewModel.class
)
public final class TeamHubPinsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.more.teamhubpins.TeamHubPinsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TeamHubPinsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds exactly, because the key set is what marks the map entry
      // as available.
      return "com.sylelor.team.more.teamhubpins.TeamHubPinsViewModel";
    }
  }
}
