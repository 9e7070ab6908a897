package com.sylelor.team.commshub.info.files;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ConversationFilesViewModel.class
)
public final class ConversationFilesViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Must equal the view model's fully qualified class name for lookup.
     */
    public static String provide() {
      return "com.sylelor.team.commshub.info.files.ConversationFilesViewModel";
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
