/*
 * Registers TasksStatusSelectorViewModel with Hilt's view-model lookup. KeyModule contributes the
 * class's fully qualified name to the key set in the activity-retained component. BindsModule maps
 * that same name to the view model in the view-model component, so both strings must match.
 */
package com.sylelor.team.logbook.mytasks.filter.taskStatus;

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
    topLevelClass = TasksStatusSelectorViewModel.class
)
public final class TasksStatusSelectorViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to equal the StringKey below character for character. A mismatch leaves the key set
      // and the ViewModel map out of step, and the view model cannot be resolved.
      return "com.sylelor.team.logbook.mytasks.filter.taskStatus.TasksStatusSelectorViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Exposes the concrete view model as a ViewModel map entry under its class name. The instance
     * itself comes from TasksStatusSelectorViewModel_Factory.
     */
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.logbook.mytasks.filter.taskStatus.TasksStatusSelectorViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TasksStatusSelectorViewModel vm);
  }
}
