/*
 * Registers MessageReactorsViewModel with Hilt's ViewModel support. BindsModule puts it in the
 * ViewModelComponent map under its fully qualified class name, and KeyModule adds that same string
 * to the key set in ActivityRetainedComponent. The two strings must match exactly, or the map
 * entry will not line up with the key.
 */
package com.sylelor.team.commshub.conversation.sheets.reactors;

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
    topLevelClass = MessageReactorsViewModel.class
)
public final class MessageReactorsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.commshub.conversation.sheets.reactors.MessageReactorsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MessageReactorsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sylelor.team.commshub.conversation.sheets.reactors.MessageReactorsViewModel";
    }
  }
}
