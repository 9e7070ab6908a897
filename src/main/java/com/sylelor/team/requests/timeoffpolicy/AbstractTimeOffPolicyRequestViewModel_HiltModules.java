package com.sylelor.team.requests.timeoffpolicy;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt bindings for AbstractTimeOffPolicyRequestViewModel: an empty view model module and a key
 * module in the activity-retained component.
 */
@OriginatingElement(
    topLevelClass = AbstractTimeOffPolicyRequestViewModel.class
)
public final class AbstractTimeOffPolicyRequestViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static String provide() {
      // Must equal the view model's fully qualified class name for Hilt to recognise it as
      // injectable.
      return "com.sylelor.team.requests.timeoffpolicy.AbstractTimeOffPolicyRequestViewModel";
    }
  }
}
