/*
 * Registers ScheduledConsentsWorkspaceLocationsSelectorViewModel for Hilt's view model lookup in
 * two parts that share the same fully qualified class name. BindsModule places the view model in
 * the string-keyed map of the view model component. KeyModule adds the same name to the key set of
 * the activity-retained component, which marks the name as available for lookup.
 */
package com.sylelor.team.requests.consents.workspace.locations.scheduled;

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
    topLevelClass = ScheduledConsentsWorkspaceLocationsSelectorViewModel.class
)
public final class ScheduledConsentsWorkspaceLocationsSelectorViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.requests.consents.workspace.locations.scheduled.ScheduledConsentsWorkspaceLocationsSelectorViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ScheduledConsentsWorkspaceLocationsSelectorViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the map key in BindsModule character for character.
      return "com.sylelor.team.requests.consents.workspace.locations.scheduled.ScheduledConsentsWorkspaceLocationsSelectorViewModel";
    }
  }
}
