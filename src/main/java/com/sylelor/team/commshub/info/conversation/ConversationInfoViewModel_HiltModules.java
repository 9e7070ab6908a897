/*
 * Registers ConversationInfoViewModel with Hilt's view-model lookup using its fully qualified
 * class-name string. BindsModule, in the view-model component, places the instance in the
 * view-model map under that key. KeyModule, in the activity-retained component, puts the same
 * string into the key set. The lookup depends on both strings matching.
 */
package com.sylelor.team.commshub.info.conversation;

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
    topLevelClass = ConversationInfoViewModel.class
)
public final class ConversationInfoViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Delegates to the view model's existing binding, so no extra object or factory code is
     * produced for the map entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.commshub.info.conversation.ConversationInfoViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ConversationInfoViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sylelor.team.commshub.info.conversation.ConversationInfoViewModel";
    }
  }
}
