/*
 * Registers ChecklistsViewModel for Hilt's view-model lookup. BindsModule maps the instance under
 * its class name in the ViewModel component. KeyModule adds that same name to a key set in the
 * activity-retained component.
 */
package com.sylelor.team.logbook.checklists;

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
    topLevelClass = ChecklistsViewModel.class
)
public final class ChecklistsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.logbook.checklists.ChecklistsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChecklistsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds exactly, or the key set and the map would disagree.
      return "com.sylelor.team.logbook.checklists.ChecklistsViewModel";
    }
  }
}
