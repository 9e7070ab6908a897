/*
 * Registers MyTasksFilterViewModel with Hilt's view-model lookup through two modules. KeyModule
 * adds the class's fully qualified name to the key set in the activity-retained component.
 * BindsModule maps that same name to the view model inside the view-model component.
 */
package com.sylelor.team.logbook.mytasks.filter;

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
    topLevelClass = MyTasksFilterViewModel.class
)
public final class MyTasksFilterViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on BindsModule.binds. Otherwise the key set and the
      // map disagree and the view model cannot be found.
      return "com.sylelor.team.logbook.mytasks.filter.MyTasksFilterViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete view model as a ViewModel entry keyed by its class name. Construction
     * goes through MyTasksFilterViewModel_Factory.
     */
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.logbook.mytasks.filter.MyTasksFilterViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MyTasksFilterViewModel vm);
  }
}
