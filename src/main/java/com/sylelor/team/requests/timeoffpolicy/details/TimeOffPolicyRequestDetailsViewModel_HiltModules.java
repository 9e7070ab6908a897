package com.sylelor.team.requests.timeoffpolicy.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = TimeOffPolicyRequestDetailsViewModel.class)
public final class TimeOffPolicyRequestDetailsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    // Key under which the view model is registered.
    public static String provide() {
      // This fully qualified class name is the key the view model is registered under; it must
      // match the class for lookup to find it.
      return "com.sylelor.team.requests.timeoffpolicy.details.TimeOffPolicyRequestDetailsViewModel";
    }
  }
}
