/*
 * Registers MyTasksFragmentViewModel with Hilt's view model lookup. BindsModule places it in a
 * string-keyed ViewModel map in the view model component. KeyModule adds the same class-name
 * string to a key set in the activity-retained component.
 */
package com.sylelor.team.logbook.mytasks;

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
    topLevelClass = MyTasksFragmentViewModel.class
)
public final class MyTasksFragmentViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.logbook.mytasks.MyTasksFragmentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MyTasksFragmentViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must be identical to the StringKey on BindsModule.binds, because this string is what links
      // the key-set entry to the map entry.
      return "com.sylelor.team.logbook.mytasks.MyTasksFragmentViewModel";
    }
  }
}
