package com.sylelor.team.commshub.info.direct;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = MultiDirectConversationInfoViewModel.class
)
public final class MultiDirectConversationInfoViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The key must match the view model's fully qualified class name, or Hilt cannot find its
     * factory.
     */
    public static String provide() {
      return "com.sylelor.team.commshub.info.direct.MultiDirectConversationInfoViewModel";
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
