/*
 * Registers ConversationFilesViewModel with Hilt's ViewModel support. KeyModule adds the class
 * name to the key set held by the activity-retained component. BindsModule maps that name to the
 * ViewModel in the ViewModel component, so Hilt's factory can find it by name.
 */
package com.sylelor.team.commshub.info.files;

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
    topLevelClass = ConversationFilesViewModel.class
)
public final class ConversationFilesViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sylelor.team.commshub.info.files.ConversationFilesViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.commshub.info.files.ConversationFilesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ConversationFilesViewModel vm);
  }
}
