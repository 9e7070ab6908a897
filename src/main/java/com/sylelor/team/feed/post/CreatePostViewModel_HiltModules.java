/*
 * Registers CreatePostViewModel with Hilt's view model lookup in two halves, both keyed by the
 * same fully qualified class name string.
 */
package com.sylelor.team.feed.post;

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
    topLevelClass = CreatePostViewModel.class
)
public final class CreatePostViewModel_HiltModules {

  /**
   * Puts the view model into the ViewModelComponent's map of ViewModel bindings under that string
   * key, so a factory can build it by class name.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.feed.post.CreatePostViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreatePostViewModel vm);
  }

  /**
   * Adds the same key to a set in the activity-retained component, marking this class as a view
   * model Hilt may create; the string must match the map key exactly.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sylelor.team.feed.post.CreatePostViewModel";
    }
  }
}
