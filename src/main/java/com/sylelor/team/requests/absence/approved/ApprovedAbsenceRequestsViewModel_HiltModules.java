/*
 * Registers ApprovedAbsenceRequestsViewModel with Hilt's view model lookup in two halves that
 * share one key, the class's fully qualified name. KeyModule adds the key to a set at
 * activity-retained scope. BindsModule maps the same key to the view model inside the view-model
 * component.
 */
package com.sylelor.team.requests.absence.approved;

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
    topLevelClass = ApprovedAbsenceRequestsViewModel.class
)
public final class ApprovedAbsenceRequestsViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds below character for character, or the view model is
      // listed as known but is missing from the map.
      return "com.sylelor.team.requests.absence.approved.ApprovedAbsenceRequestsViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.requests.absence.approved.ApprovedAbsenceRequestsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ApprovedAbsenceRequestsViewModel vm);
  }
}
