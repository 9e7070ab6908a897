package com.sylelor.team.commshub.files.sortandfilter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CommsHubFilesFilterAndSortViewModel.class
)
public final class CommsHubFilesFilterAndSortViewModel_HiltModules {
  /**
   * Empty module installed in the view model component.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static String provide() {
      // Key string must equal this view model's fully qualified class name.
      return "com.sylelor.team.commshub.files.sortandfilter.CommsHubFilesFilterAndSortViewModel";
    }
  }
}
