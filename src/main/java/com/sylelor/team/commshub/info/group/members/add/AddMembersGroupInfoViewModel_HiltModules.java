/*
 * Hilt modules that register AddMembersGroupInfoViewModel for view-model lookup. BindsModule puts
 * it into the string-keyed ViewModel map of the view-model component. KeyModule adds the matching
 * key to the key set in the activity-retained component.
 */
package com.sylelor.team.commshub.info.group.members.add;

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
    topLevelClass = AddMembersGroupInfoViewModel.class
)
public final class AddMembersGroupInfoViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.commshub.info.group.members.add.AddMembersGroupInfoViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AddMembersGroupInfoViewModel vm);
  }

  /**
   * Installed in the activity-retained component, so the key set lives there, apart from the
   * view-model component that holds the map.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sylelor.team.commshub.info.group.members.add.AddMembersGroupInfoViewModel";
    }
  }
}
