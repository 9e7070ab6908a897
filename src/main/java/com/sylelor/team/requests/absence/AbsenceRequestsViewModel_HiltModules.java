/*
 * Registers AbsenceRequestsViewModel with Hilt's ViewModel lookup in two halves. KeyModule
 * contributes its fully qualified class name to the key set in the activity-retained component.
 * BindsModule places the instance into the ViewModel map in the ViewModel component under that
 * same string. The key string and the map key must stay identical, or the ViewModel cannot be
 * resolved.
 */
package com.sylelor.team.requests.absence;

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
    topLevelClass = AbsenceRequestsViewModel.class
)
public final class AbsenceRequestsViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to equal the @StringKey used on binds() below.
      return "com.sylelor.team.requests.absence.AbsenceRequestsViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.requests.absence.AbsenceRequestsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AbsenceRequestsViewModel vm);
  }
}
