/*
 * Registers MoreViewModel with Hilt's view model lookup in two halves. KeyModule adds the class
 * name to the key set in the activity-retained component, and BindsModule maps the same string to
 * the MoreViewModel binding in the view model component.
 */
package com.sylelor.team.more;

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
    topLevelClass = MoreViewModel.class
)
public final class MoreViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds character for character, since the key-set
      // entry and the map key are paired by exact text.
      return "com.sylelor.team.more.MoreViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.more.MoreViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MoreViewModel vm);
  }
}
