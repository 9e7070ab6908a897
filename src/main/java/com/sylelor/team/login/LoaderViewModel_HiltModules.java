/*
 * Registers LoaderViewModel with Hilt's view model support through two Dagger modules. BindsModule
 * puts the view model into a string-keyed map in the view model component. KeyModule adds the same
 * string to a key set in the activity-retained component.
 */
package com.sylelor.team.login;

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
    topLevelClass = LoaderViewModel.class
)
public final class LoaderViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The map key repeats the string from KeyModule.provide. The two must stay identical so a key
     * from the set finds its entry in the map.
     */
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.login.LoaderViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LoaderViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sylelor.team.login.LoaderViewModel";
    }
  }
}
