/*
 * Registers GroupMembersViewModel with Hilt's ViewModel lookup in two parts. BindsModule adds the
 * instance to a string-keyed ViewModel map in the ViewModel component. KeyModule adds the same
 * string to a key set in the activity-retained component. Both literals are the class's full name
 * and must match exactly.
 */
package com.sylelor.team.commshub.info.group.members;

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
    topLevelClass = GroupMembersViewModel.class
)
public final class GroupMembersViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.commshub.info.group.members.GroupMembersViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GroupMembersViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must be identical to the @StringKey used in BindsModule above.
      return "com.sylelor.team.commshub.info.group.members.GroupMembersViewModel";
    }
  }
}
