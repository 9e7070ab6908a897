/*
 * Hilt modules that make BrandSwitcherViewModel available to Hilt's view model factories.
 * BindsModule binds the view model into a map in the view model component under its fully
 * qualified class name. KeyModule adds that name to a key set in the activity-retained component.
 */
package com.sylelor.team.more.switcher;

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
    topLevelClass = BrandSwitcherViewModel.class
)
public final class BrandSwitcherViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.more.switcher.BrandSwitcherViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BrandSwitcherViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sylelor.team.more.switcher.BrandSwitcherViewModel";
    }
  }
}
