/*
 * Registers GroupConversationInfoViewModel with Hilt's ViewModel machinery through a key-set entry
 * and a map binding, both keyed by the fully qualified class name.
 */
package com.sylelor.team.commshub.info.group;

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
    topLevelClass = GroupConversationInfoViewModel.class
)
public final class GroupConversationInfoViewModel_HiltModules {
  /**
   * This activity-retained module adds the class-name string to the HiltViewModelMap.KeySet set.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sylelor.team.commshub.info.group.GroupConversationInfoViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Maps the class-name key to this ViewModel in the ViewModel component's HiltViewModelMap. The
     * key must match KeyModule.provide exactly, or the two entries won't correspond.
     */
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.commshub.info.group.GroupConversationInfoViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GroupConversationInfoViewModel vm);
  }
}
