/*
 * Registers TeamViewFiltersViewModel with Hilt's view-model lookup through two modules.
 * BindsModule binds the view model into a map keyed by its fully qualified class name, inside the
 * view-model component. KeyModule adds the same name to a key set in the activity-retained
 * component. Both string literals are identical and equal the class's full name, which is what
 * ties the map entry to the key-set entry.
 */
package com.sylelor.team.commshub.teamView.filter;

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
    topLevelClass = TeamViewFiltersViewModel.class
)
public final class TeamViewFiltersViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.commshub.teamView.filter.TeamViewFiltersViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TeamViewFiltersViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sylelor.team.commshub.teamView.filter.TeamViewFiltersViewModel";
    }
  }
}
