package com.sylelor.team.utils.businessday;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Pairs the view model with Hilt's view model map; the key string must match the class name
 * exactly.
 */
@OriginatingElement(
    topLevelClass = BusinessDayTimePickerViewModel.class
)
public final class BusinessDayTimePickerViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static String provide() {
      // The fully qualified class name serves as the map key, so renaming or moving the class
      // needs this value changed too.
      return "com.sylelor.team.utils.businessday.BusinessDayTimePickerViewModel";
    }
  }
}
