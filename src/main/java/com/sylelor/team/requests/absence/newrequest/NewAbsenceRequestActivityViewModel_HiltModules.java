package com.sylelor.team.requests.absence.newrequest;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = NewAbsenceRequestActivityViewModel.class
)
public final class NewAbsenceRequestActivityViewModel_HiltModules {
  /**
   * Empty binds module installed in the ViewModel component, where the ViewModel's bindings live.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The fully qualified class name serves as the key in the Hilt ViewModel key set; renaming or
     * moving the class requires this string to match.
     */
    public static String provide() {
      return "com.sylelor.team.requests.absence.newrequest.NewAbsenceRequestActivityViewModel";
    }
  }
}
