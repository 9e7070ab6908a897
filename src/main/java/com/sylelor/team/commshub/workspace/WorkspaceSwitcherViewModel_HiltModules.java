/*
 * Registers WorkspaceSwitcherViewModel with Hilt's view-model lookup using its fully qualified
 * class name as the key. BindsModule places the instance in a string-keyed ViewModel map in the
 * view-model component. KeyModule adds the same name to a key set in the activity-retained
 * component.
 */
package com.sylelor.team.commshub.workspace;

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
    topLevelClass = WorkspaceSwitcherViewModel.class
)
public final class WorkspaceSwitcherViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.commshub.workspace.WorkspaceSwitcherViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(WorkspaceSwitcherViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sylelor.team.commshub.workspace.WorkspaceSwitcherViewModel";
    }
  }
}
