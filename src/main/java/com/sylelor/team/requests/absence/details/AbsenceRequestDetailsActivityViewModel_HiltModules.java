/*
 * Registers AbsenceRequestDetailsActivityViewModel with Hilt's view model lookup in two parts tied
 * by one key, the class's fully qualified name. KeyModule adds the name to the key set at
 * activity-retained scope. BindsModule binds the view model into the map in the view-model
 * component.
 */
package com.sylelor.team.requests.absence.details;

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
    topLevelClass = AbsenceRequestDetailsActivityViewModel.class
)
public final class AbsenceRequestDetailsActivityViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to match the StringKey on binds exactly. A mismatch leaves the key in the set with no
      // view model to resolve.
      return "com.sylelor.team.requests.absence.details.AbsenceRequestDetailsActivityViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.requests.absence.details.AbsenceRequestDetailsActivityViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AbsenceRequestDetailsActivityViewModel vm);
  }
}
