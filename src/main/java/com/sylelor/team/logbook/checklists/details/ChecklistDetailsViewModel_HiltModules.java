/*
 * Registers ChecklistDetailsViewModel with Hilt's view model support in two halves. KeyModule adds
 * the class name to the key set in the activity-retained component. BindsModule puts the view
 * model into the view model map, in the view model component, under the same string.
 */
package com.sylelor.team.logbook.checklists.details;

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
    topLevelClass = ChecklistDetailsViewModel.class
)
public final class ChecklistDetailsViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      // Must stay identical, character for character, to the StringKey on the map binding below,
      // because the set entry and the map entry are paired by this text.
      return "com.sylelor.team.logbook.checklists.details.ChecklistDetailsViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    /**
     * Exposes the concrete view model as a ViewModel map entry so Hilt's view model factory can
     * look it up by class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.logbook.checklists.details.ChecklistDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChecklistDetailsViewModel vm);
  }
}
