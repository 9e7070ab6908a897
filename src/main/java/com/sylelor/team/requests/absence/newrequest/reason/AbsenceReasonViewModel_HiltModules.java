package com.sylelor.team.requests.absence.newrequest.reason;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AbsenceReasonViewModel.class
)
public final class AbsenceReasonViewModel_HiltModules {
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
     * The fully qualified class name serves as the ViewModel key; it must stay equal to the real
     * class name.
     */
    public static String provide() {
      return "com.sylelor.team.requests.absence.newrequest.reason.AbsenceReasonViewModel";
    }
  }
}
