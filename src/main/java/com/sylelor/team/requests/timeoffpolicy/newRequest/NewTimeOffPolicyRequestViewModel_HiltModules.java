package com.sylelor.team.requests.timeoffpolicy.newRequest;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = NewTimeOffPolicyRequestViewModel.class)
public final class NewTimeOffPolicyRequestViewModel_HiltModules {

  /**
   * Empty binding module installed in the view model component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The key is the view model's fully qualified class name; it must match that class or lookup
     * in the view model map fails.
     */
    public static String provideViewModelKey() {
      return "com.sylelor.team.requests.timeoffpolicy.newRequest.NewTimeOffPolicyRequestViewModel";
    }
  }
}
