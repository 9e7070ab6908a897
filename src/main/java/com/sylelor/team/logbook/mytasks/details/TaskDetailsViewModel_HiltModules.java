/*
 * Registers TaskDetailsViewModel with Hilt's view model lookup through two modules keyed by the
 * view model's fully qualified class name.
 */
package com.sylelor.team.logbook.mytasks.details;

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
    topLevelClass = TaskDetailsViewModel.class
)
public final class TaskDetailsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the view model into the ViewModelComponent map under its class name, so the Hilt
     * default factory can find it by class.
     */
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.logbook.mytasks.details.TaskDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TaskDetailsViewModel vm);
  }

  /**
   * Adds the same name to the key set in the activity-retained component. The two string literals
   * must match for the view model to be found.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sylelor.team.logbook.mytasks.details.TaskDetailsViewModel";
    }
  }
}
