package com.sylelor.team.timesheet;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * A collection of {@link dagger.Module}s for the Hilt components that this ViewModel is used in.
 */
@OriginatingElement(
    topLevelClass = TimeSheetViewModel.class
)
public final class TimeSheetViewModel_HiltModules {

  /**
   * The module of {@link TimeSheetViewModel} in the ViewModel component.
   */
  @InstallIn(ViewModelComponent.class)
  @Module
  public abstract static class BindsModule {
  }

  /**
   * A module to provide the key for {@link TimeSheetViewModel} instances to the activity retained
   * component.
   */
  @InstallIn(ActivityRetainedComponent.class)
  @Module
  public static final class KeyModule {

    /**
     * The key for {@link TimeSheetViewModel}.
     */
    public static String getViewModelKey() {
      return key;
    }

    /**
     * An example is "com.sylelor.team.timesheet.TimeSheetViewModel", the fully qualified class name.
     */
    private static final String key = "com.sylelor.team.timesheet.TimeSheetViewModel";
  }
}
