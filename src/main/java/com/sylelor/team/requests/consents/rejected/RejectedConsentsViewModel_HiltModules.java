/*
 * Registers RejectedConsentsViewModel with Hilt's ViewModel lookup in two halves: BindsModule adds
 * the instance to the ViewModel map in the ViewModel component, and KeyModule adds the matching
 * key to the key set in the activity-retained component.
 */
package com.sylelor.team.requests.consents.rejected;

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
    topLevelClass = RejectedConsentsViewModel.class
)
public final class RejectedConsentsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * This map key must stay identical to the string KeyModule returns, since both halves refer to
     * the ViewModel by that name.
     */
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.requests.consents.rejected.RejectedConsentsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RejectedConsentsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Same fully qualified class name as the map key in BindsModule.
      return "com.sylelor.team.requests.consents.rejected.RejectedConsentsViewModel";
    }
  }
}
