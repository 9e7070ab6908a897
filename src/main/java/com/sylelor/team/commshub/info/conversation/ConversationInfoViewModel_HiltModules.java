package com.sylelor.team.commshub.info.conversation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the Hilt modules that register this view model.
 */
@OriginatingElement(
    topLevelClass = ConversationInfoViewModel.class
)
public final class ConversationInfoViewModel_HiltModules {
  /**
   * Empty bindings module installed in the view model component.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static String provide() {
      // Must equal the view model's fully qualified class name to match at lookup.
      return "com.sylelor.team.commshub.info.conversation.ConversationInfoViewModel";
    }
  }
}
