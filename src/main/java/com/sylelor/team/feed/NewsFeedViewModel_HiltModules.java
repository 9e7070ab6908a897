/*
 * Registers NewsFeedViewModel with Hilt's view model support in two halves keyed by the same
 * class-name string: one module adds the key to a set, and the other binds the view model into a
 * map under that key.
 */
package com.sylelor.team.feed;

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
    topLevelClass = NewsFeedViewModel.class
)
public final class NewsFeedViewModel_HiltModules {

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sylelor.team.feed.NewsFeedViewModel";
    }
  }

  /**
   * The StringKey here must match the string returned by KeyModule.provide(), since both name the
   * same entry.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.feed.NewsFeedViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NewsFeedViewModel vm);
  }
}
