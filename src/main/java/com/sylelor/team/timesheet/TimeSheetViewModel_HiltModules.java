package com.sylelor.team.timesheet;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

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
    @Binds
    @IntoMap
    @StringKey("com.sylelor.team.timesheet.TimeSheetViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TimeSheetViewModel vm);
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
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return key;
    }

    /**
     * An example is "com.sylelor.team.timesheet.TimeSheetViewModel", the fully qualified class name.
     */
    private static final String key = "com.sylelor.team.timesheet.TimeSheetViewModel";
  }
}
