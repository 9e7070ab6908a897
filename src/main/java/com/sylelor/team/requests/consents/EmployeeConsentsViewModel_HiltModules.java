/*
 * Registers EmployeeConsentsViewModel with Hilt's view-model lookup in two matching parts.
 * BindsModule puts the view model into the ViewModel map of ViewModelComponent under its fully
 * qualified class name. KeyModule adds that same name to the key set held in
 * ActivityRetainedComponent.
 */
package com.sylelor.team.requests.consents;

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
    topLevelClass = EmployeeConsentsViewModel.class
)
public final class EmployeeConsentsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The map key must equal the string returned by KeyModule.provide(); changing one without the
     * other splits the map entry from its key-set entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.requests.consents.EmployeeConsentsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EmployeeConsentsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Only the class name is contributed here, so the set can be built at the activity-retained
     * level without creating any view model.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sylelor.team.requests.consents.EmployeeConsentsViewModel";
    }
  }
}
