/*
 * Registers SylelorConfigSwitcherViewModel with Hilt's view-model lookup through two modules.
 * BindsModule binds the view model into a map keyed by its fully qualified class name, within the
 * view-model component. KeyModule adds that same name to a key set in the activity-retained
 * component. The two string literals are identical and equal the class's full name; the lookup
 * relies on this to pair the entries.
 */
package com.sylelor.team.config;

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
    topLevelClass = SylelorConfigSwitcherViewModel.class
)
public final class SylelorConfigSwitcherViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.config.SylelorConfigSwitcherViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SylelorConfigSwitcherViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sylelor.team.config.SylelorConfigSwitcherViewModel";
    }
  }
}
