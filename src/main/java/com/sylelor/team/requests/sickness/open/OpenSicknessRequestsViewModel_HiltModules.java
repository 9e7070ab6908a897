/*
 * Registers OpenSicknessRequestsViewModel for Hilt view model lookup. BindsModule maps the class's
 * full name to the view model in the ViewModelComponent. KeyModule contributes the same name to
 * the key set in the ActivityRetainedComponent. If the class is renamed or moved, both strings
 * must change together.
 */
package com.sylelor.team.requests.sickness.open;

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
    topLevelClass = OpenSicknessRequestsViewModel.class
)
public final class OpenSicknessRequestsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.requests.sickness.open.OpenSicknessRequestsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OpenSicknessRequestsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Same text as the @StringKey in BindsModule; the two are matched by this name.
      return "com.sylelor.team.requests.sickness.open.OpenSicknessRequestsViewModel";
    }
  }
}
