/*
 * Registers MultiDirectConversationInfoViewModel with Hilt's ViewModel support in two halves.
 * KeyModule adds the class name to the key set in the activity-retained component. BindsModule
 * maps that same name to the ViewModel in the ViewModel component, so Hilt's factory can look the
 * binding up by class name.
 */
package com.sylelor.team.commshub.info.direct;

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
    topLevelClass = MultiDirectConversationInfoViewModel.class
)
public final class MultiDirectConversationInfoViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sylelor.team.commshub.info.direct.MultiDirectConversationInfoViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.commshub.info.direct.MultiDirectConversationInfoViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MultiDirectConversationInfoViewModel vm);
  }
}
