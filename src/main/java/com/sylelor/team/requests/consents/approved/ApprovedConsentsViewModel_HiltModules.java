package com.sylelor.team.requests.consents.approved;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ApprovedConsentsViewModel.class
)
public final class ApprovedConsentsViewModel_HiltModules {
  /**
   * Left empty; the constructor dependencies are supplied by ApprovedConsentsViewModel_Factory.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static String provide() {
      // Must equal the view model's fully qualified class name for the keyed lookup to find it.
      return "com.sylelor.team.requests.consents.approved.ApprovedConsentsViewModel";
    }
  }
}
