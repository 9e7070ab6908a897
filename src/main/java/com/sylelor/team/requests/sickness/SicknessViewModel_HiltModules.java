/*
 * Registers SicknessViewModel for Hilt's view model lookup. BindsModule maps the class name to the
 * view model in ViewModelComponent. KeyModule adds the same name to the key set held in the
 * activity-retained component.
 */
package com.sylelor.team.requests.sickness;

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
    topLevelClass = SicknessViewModel.class
)
public final class SicknessViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The map key must equal KeyModule's string. Hilt's factory consults the key set before it
     * looks in this map.
     */
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.requests.sickness.SicknessViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SicknessViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // A mismatch with the map key above makes Hilt skip this view model and use the fallback
      // factory.
      return "com.sylelor.team.requests.sickness.SicknessViewModel";
    }
  }
}
