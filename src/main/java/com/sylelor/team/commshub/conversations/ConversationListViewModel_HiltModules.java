package com.sylelor.team.commshub.conversations;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ConversationListViewModel.class
)
public final class ConversationListViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The returned string is the map key for this view model. It must equal the view model's fully
     * qualified class name, or lookups will not find it.
     */
    public static String provide() {
      return "com.sylelor.team.commshub.conversations.ConversationListViewModel";
    }
  }

  /**
   * Stays empty here. It only reserves the view model component slot for this view model.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
