/*
 * Registers MyTasksViewModel with Hilt's view model lookup. BindsModule adds it to a string-keyed
 * ViewModel map in the view model component. KeyModule adds the same class-name string to a key
 * set in the activity-retained component.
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
    topLevelClass = MyTasksViewModel.class
)
public final class MyTasksViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.logbook.mytasks.MyTasksViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MyTasksViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The set entry and the map entry are paired by this string, so it must equal the StringKey
      // on BindsModule.binds character for character.
      return "com.sylelor.team.logbook.mytasks.MyTasksViewModel";
    }
  }
}
