package com.sylelor.team.requests.absence.approved;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ApprovedAbsenceRequestsViewModel.class
)
public final class ApprovedAbsenceRequestsViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Returns the fully qualified class name, which serves as this view model's key in Hilt's view
     * model key set.
     */
    public static String provide() {
      return "com.sylelor.team.requests.absence.approved.ApprovedAbsenceRequestsViewModel";
    }
  }

  /**
   * Kept empty on purpose; the module must still exist so Hilt can install it into the
   * ViewModelComponent.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
