/*
 * Two Hilt modules register AddMembersGroupInfoFragmentViewModel for view-model lookup.
 * BindsModule binds the class into a string-keyed ViewModel map in the view-model component.
 * KeyModule adds the same key string to a key set in the activity-retained component.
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
    topLevelClass = AddMembersGroupInfoFragmentViewModel.class
)
public final class AddMembersGroupInfoFragmentViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * This map key must match the string KeyModule returns exactly, or the key set would name an
     * entry that the map does not contain.
     */
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.commshub.info.group.members.add.AddMembersGroupInfoFragmentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AddMembersGroupInfoFragmentViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sylelor.team.commshub.info.group.members.add.AddMembersGroupInfoFragmentViewModel";
    }
  }
}
