package com.sylelor.team.commshub.conversation.polls;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the modules that register the view model's key with Hilt.
 */
@OriginatingElement(topLevelClass = CreatePollsViewModel.class)
public final class CreatePollsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Supplies the fully qualified class name that Hilt uses as this view model's key.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static String provide() {
      return "com.sylelor.team.commshub.conversation.polls.CreatePollsViewModel";
    }
  }
}
