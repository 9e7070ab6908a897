/*
 * Registers PMSViewModel with Hilt's ViewModel lookup. KeyModule puts the qualified class name
 * into the key set of the activity-retained component. BindsModule maps the same name to the
 * ViewModel in the ViewModel component. The string appears twice and both copies must match.
 */
package com.sylelor.team.pms;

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
    topLevelClass = PMSViewModel.class
)
public final class PMSViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sylelor.team.pms.PMSViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.pms.PMSViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PMSViewModel vm);
  }
}
