/*
 * Registers EmployeeSelectorViewModel with Hilt's view model lookup in two modules that share one
 * string key. One module maps the key to the view model in the view model component. The other
 * adds the key to a set in the activity-retained component.
 */
package com.sylelor.team.team.selectors.employees;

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
    topLevelClass = EmployeeSelectorViewModel.class
)
public final class EmployeeSelectorViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binding the concrete class as ViewModel in the map lets Hilt's factory find it by class
     * name.
     */
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.team.selectors.employees.EmployeeSelectorViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EmployeeSelectorViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey above exactly, because the key set and the map are paired by
      // this string.
      return "com.sylelor.team.team.selectors.employees.EmployeeSelectorViewModel";
    }
  }
}
