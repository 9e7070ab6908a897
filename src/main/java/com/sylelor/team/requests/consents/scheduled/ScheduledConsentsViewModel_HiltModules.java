/*
 * Registers ScheduledConsentsViewModel with Hilt's ViewModel lookup in two halves: BindsModule
 * puts the instance into the ViewModel map in the ViewModel component, and KeyModule adds the
 * matching key to the key set in the activity-retained component.
 */
package com.sylelor.team.requests.consents.scheduled;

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
    topLevelClass = ScheduledConsentsViewModel.class
)
public final class ScheduledConsentsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * This map key has to stay identical to the string returned by KeyModule, since both halves
     * name the ViewModel by it.
     */
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.requests.consents.scheduled.ScheduledConsentsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ScheduledConsentsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Same fully qualified class name as the map key in BindsModule.
      return "com.sylelor.team.requests.consents.scheduled.ScheduledConsentsViewModel";
    }
  }
}
