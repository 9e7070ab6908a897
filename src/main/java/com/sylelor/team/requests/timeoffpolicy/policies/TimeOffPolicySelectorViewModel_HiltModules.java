package com.sylelor.team.requests.timeoffpolicy.policies;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = TimeOffPolicySelectorViewModel.class
)
public final class TimeOffPolicySelectorViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    // Key under which the view model is registered
    public static String provide() {
      return "com.sylelor.team.requests.timeoffpolicy.policies.TimeOffPolicySelectorViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
