/*
 * Registers UnScheduledConsentsWorkSpacesSwitcherViewModel with Hilt's view model lookup in two
 * halves. KeyModule adds the class name to a key set in the activity-retained component.
 * BindsModule maps the same name to the view model in the view model component, so the factory can
 * match a requested class to its binding.
 */
package com.sylelor.team.requests.consents.unscheduled.workspaceswitcher;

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
    topLevelClass = UnScheduledConsentsWorkSpacesSwitcherViewModel.class
)
public final class UnScheduledConsentsWorkSpacesSwitcherViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey below character for character; a mismatch leaves the key set
      // naming a view model that the map cannot supply.
      return "com.sylelor.team.requests.consents.unscheduled.workspaceswitcher.UnScheduledConsentsWorkSpacesSwitcherViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds rather than Provides: the instance already comes from its own factory and is only
     * upcast to ViewModel here.
     */
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.requests.consents.unscheduled.workspaceswitcher.UnScheduledConsentsWorkSpacesSwitcherViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UnScheduledConsentsWorkSpacesSwitcherViewModel vm);
  }
}
