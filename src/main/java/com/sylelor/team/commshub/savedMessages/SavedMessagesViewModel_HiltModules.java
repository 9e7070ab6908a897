package com.sylelor.team.commshub.savedMessages;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SavedMessagesViewModel.class
)
public final class SavedMessagesViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    // Key under which the view model is registered.
    public static String provide() {
      // The key is the fully qualified class name; it must match the view model class or the
      // lookup will not find it.
      return "com.sylelor.team.commshub.savedMessages.SavedMessagesViewModel";
    }
  }
}
