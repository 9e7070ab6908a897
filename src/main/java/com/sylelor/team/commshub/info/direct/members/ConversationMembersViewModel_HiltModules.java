package com.sylelor.team.commshub.info.direct.members;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ConversationMembersViewModel.class
)
public final class ConversationMembersViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Must equal the view model's fully qualified class name for Hilt to find its factory.
     */
    public static String provide() {
      return "com.sylelor.team.commshub.info.direct.members.ConversationMembersViewModel";
    }
  }

  /**
   * Empty module installed in the view model component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
