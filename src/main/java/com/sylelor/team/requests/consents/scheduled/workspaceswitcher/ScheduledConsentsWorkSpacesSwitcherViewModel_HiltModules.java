/*
 * Declares the two Dagger modules that register the switcher view model with Hilt. BindsModule, in
 * the view model component, maps the view model's fully qualified class name to the instance.
 * KeyModule, in the activity-retained component, adds the same name to the key set.
 */
package com.sylelor.team.requests.consents.scheduled.workspaceswitcher;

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
    topLevelClass = ScheduledConsentsWorkSpacesSwitcherViewModel.class
)
public final class ScheduledConsentsWorkSpacesSwitcherViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * This key must stay identical to the string KeyModule returns, package included, so both
     * refer to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.requests.consents.scheduled.workspaceswitcher.ScheduledConsentsWorkSpacesSwitcherViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ScheduledConsentsWorkSpacesSwitcherViewModel vm);
  }

  /**
   * A plain class with a static provides method, so Dagger can call it without creating a module
   * instance.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sylelor.team.requests.consents.scheduled.workspaceswitcher.ScheduledConsentsWorkSpacesSwitcherViewModel";
    }
  }
}
