package com.sylelor.team.requests.timeoffpolicy;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt bindings for TimeOffPolicyRequestsViewModel: an empty view model module and a key module in
 * the activity-retained component.
 */
@OriginatingElement(
    topLevelClass = TimeOffPolicyRequestsViewModel.class
)
public final class TimeOffPolicyRequestsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static String provide() {
      // The key must be the view model's fully qualified class name, or Hilt will not find the
      // view model.
      return "com.sylelor.team.requests.timeoffpolicy.TimeOffPolicyRequestsViewModel";
    }
  }
}
