/*
 * Registers AddTaskViewModel with Hilt's view model support through two modules keyed by the same
 * string. BindsModule, in the view model component, puts the view model into the map of creatable
 * view models under that key. KeyModule, in the activity retained component, adds the same key to
 * the set that Hilt's factory checks.
 */
package com.sylelor.team.logbook.mytasks.add;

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
    topLevelClass = AddTaskViewModel.class
)
public final class AddTaskViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.logbook.mytasks.add.AddTaskViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AddTaskViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on BindsModule.binds, or the key set and the map no
      // longer refer to the same entry.
      return "com.sylelor.team.logbook.mytasks.add.AddTaskViewModel";
    }
  }
}
