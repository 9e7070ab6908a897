/*
 * Registers TaskInfoViewModel with Hilt's view model lookup in two parts that share its fully
 * qualified class name as the key. BindsModule puts the view model into the ViewModel map of the
 * view model component. KeyModule adds the same name to the key set of the activity-retained
 * component, and the wrapped activity factory checks that set to decide whether Hilt builds the
 * view model.
 */
package com.sylelor.team.logbook.mytasks.info;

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
    topLevelClass = TaskInfoViewModel.class
)
public final class TaskInfoViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.logbook.mytasks.info.TaskInfoViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TaskInfoViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sylelor.team.logbook.mytasks.info.TaskInfoViewModel";
    }
  }
}
