/*
 * Registers CommsHubFilesViewModel with Hilt's view-model lookup through two Dagger modules that
 * use the same fully qualified class-name string. BindsModule, in the view-model component, puts
 * the instance into the view-model map under that key. KeyModule, in the activity-retained
 * component, adds the key to the set of known keys. The two strings must stay identical, or the
 * lookup cannot pair the key with its map entry.
 */
package com.sylelor.team.commshub.files;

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
    topLevelClass = CommsHubFilesViewModel.class
)
public final class CommsHubFilesViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.commshub.files.CommsHubFilesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CommsHubFilesViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sylelor.team.commshub.files.CommsHubFilesViewModel";
    }
  }
}
