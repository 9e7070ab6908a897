package com.sylelor.team.requests.sickness.open;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = OpenSicknessRequestsViewModel.class
)
public final class OpenSicknessRequestsViewModel_HiltModules {
  /**
   * Empty binding module for the ViewModel component; it holds no bindings of its own.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The key is the fully qualified ViewModel class name; it must match that class exactly or
     * lookup of the ViewModel fails.
     */
    public static String provide() {
      return "com.sylelor.team.requests.sickness.open.OpenSicknessRequestsViewModel";
    }
  }
}
