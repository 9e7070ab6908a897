package com.sylelor.team.team;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = PhoneVerificationViewModel.class
)
public final class PhoneVerificationViewModel_HiltModules {
  /**
   * Empty module in the view model component; it adds no bindings.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static String provide() {
      // The fully qualified class name is used as the key for this view model.
      return "com.sylelor.team.team.PhoneVerificationViewModel";
    }
  }
}
