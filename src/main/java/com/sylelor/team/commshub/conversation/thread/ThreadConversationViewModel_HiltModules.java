/*
 * Registers ThreadConversationViewModel with Hilt's ViewModel support. BindsModule maps its fully
 * qualified class name to the view model in ViewModelComponent, and KeyModule contributes the
 * identical name to the HiltViewModelMap key set in ActivityRetainedComponent. The two strings
 * must stay identical, or the key will not match the map entry.
 */
package com.sylelor.team.commshub.conversation.thread;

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
    topLevelClass = ThreadConversationViewModel.class
)
public final class ThreadConversationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.commshub.conversation.thread.ThreadConversationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ThreadConversationViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sylelor.team.commshub.conversation.thread.ThreadConversationViewModel";
    }
  }
}
