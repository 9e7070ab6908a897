/*
 * Registers LogbookViewModel for Hilt's view-model lookup in two halves. BindsModule puts the
 * instance into a map keyed by its class name in the ViewModel component. KeyModule adds that same
 * name to a key set in the activity-retained component.
 */
package com.sylelor.team.logbook;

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
    topLevelClass = LogbookViewModel.class
)
public final class LogbookViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.logbook.LogbookViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LogbookViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds exactly, or the key set and the map would name different
      // entries.
      return "com.sylelor.team.logbook.LogbookViewModel";
    }
  }
}
