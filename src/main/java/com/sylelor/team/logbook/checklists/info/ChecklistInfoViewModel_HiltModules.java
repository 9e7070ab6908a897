/*
 * Registers ChecklistInfoViewModel with Hilt's view model lookup in two parts. BindsModule puts
 * the view model into a string-keyed ViewModel map in the view model component. KeyModule adds the
 * same class-name string to a key set in the activity-retained component.
 */
package com.sylelor.team.logbook.checklists.info;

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
    topLevelClass = ChecklistInfoViewModel.class
)
public final class ChecklistInfoViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.logbook.checklists.info.ChecklistInfoViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChecklistInfoViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string pairs the key-set entry with the map entry above, so it must match the
      // StringKey on BindsModule.binds exactly.
      return "com.sylelor.team.logbook.checklists.info.ChecklistInfoViewModel";
    }
  }
}
