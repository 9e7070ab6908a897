package com.sylelor.team.password.forgot;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules tied to the view model; the key module publishes its class name as the map key.
 */
@OriginatingElement(
    topLevelClass = ForgotPasswordViewModel.class
)
public final class ForgotPasswordViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Key string must match the view model's fully qualified class name, or lookup by class will
     * miss it.
     */
    public static String viewModelKey() {
      return "com.sylelor.team.password.forgot.ForgotPasswordViewModel";
    }
  }
}
