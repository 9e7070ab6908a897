package com.sylelor.team.team.selectors.employees;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = EmployeeSelectorViewModel.class
)
public final class EmployeeSelectorViewModel_HiltModules {
  /**
   * Holds the view model binding for ViewModelComponent; it has no members here.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The key is the fully qualified class name; it must match the class or the view model is not
     * found.
     */
    public static String provideViewModelKey() {
      return "com.sylelor.team.team.selectors.employees.EmployeeSelectorViewModel";
    }
  }
}
