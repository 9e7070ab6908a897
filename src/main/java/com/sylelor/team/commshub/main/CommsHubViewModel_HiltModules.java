package com.sylelor.team.commshub.main;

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

/**
 * The type that aggregates the Hilt {@link dagger.Module}s in a single place.
 */
@OriginatingElement(
    topLevelClass = CommsHubViewModel.class
)
public final class CommsHubViewModel_HiltModules {
  /**
   * The Hilt {@link dagger.Module} that is installed in the ViewModelComponent.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.commshub.main.CommsHubViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CommsHubViewModel vm);
  }

  /**
   * The Hilt {@link dagger.Module} that is installed in the ActivityRetainedComponent.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The fully qualified class name is used as the key, so renaming or moving the class changes
     * this value.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sylelor.team.commshub.main.CommsHubViewModel";
    }
  }
}
