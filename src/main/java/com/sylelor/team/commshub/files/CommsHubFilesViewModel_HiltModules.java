package com.sylelor.team.commshub.files;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups the two Hilt modules that register this view model.
 */
@OriginatingElement(
    topLevelClass = CommsHubFilesViewModel.class
)
public final class CommsHubFilesViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The key is the view model's fully qualified class name; it must match the class for the
     * lookup to find it.
     */
    public static String provide() {
      return "com.sylelor.team.commshub.files.CommsHubFilesViewModel";
    }
  }
}
