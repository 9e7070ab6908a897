/*
 * Registers ConversationMembersViewModel with Hilt's ViewModel support. KeyModule puts the class
 * name into the key set of the activity-retained component. BindsModule maps the same name to the
 * ViewModel inside the ViewModel component, which is where Hilt's factory finds the instance by
 * that name.
 */
package com.sylelor.team.commshub.info.direct.members;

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
    topLevelClass = ConversationMembersViewModel.class
)
public final class ConversationMembersViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sylelor.team.commshub.info.direct.members.ConversationMembersViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.commshub.info.direct.members.ConversationMembersViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ConversationMembersViewModel vm);
  }
}
