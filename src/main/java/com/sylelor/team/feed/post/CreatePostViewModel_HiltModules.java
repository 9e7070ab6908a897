package com.sylelor.team.feed.post;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CreatePostViewModel.class
)
public final class CreatePostViewModel_HiltModules {

  /**
   * Empty binds module installed in the ViewModel component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * This key string must equal the fully qualified class name, or the Hilt ViewModel factory
     * won't match the class.
     */
    public static String provide() {
      return "com.sylelor.team.feed.post.CreatePostViewModel";
    }
  }
}
