/*
 * Registers LoadUserDataViewModel under its fully qualified class name. BindsModule adds the view
 * model to the string-keyed view-model map in the view-model component, while KeyModule
 * contributes the same name to the key set in the activity-retained component.
 */
package com.sylelor.team.login;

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
    topLevelClass = LoadUserDataViewModel.class
)
public final class LoadUserDataViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.login.LoadUserDataViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LoadUserDataViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The returned string has to equal the StringKey used in BindsModule so the key set and the
     * map agree.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sylelor.team.login.LoadUserDataViewModel";
    }
  }
}
