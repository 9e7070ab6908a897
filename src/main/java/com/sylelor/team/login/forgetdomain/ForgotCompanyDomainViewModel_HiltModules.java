package com.sylelor.team.login.forgetdomain;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ForgotCompanyDomainViewModel.class
)
public final class ForgotCompanyDomainViewModel_HiltModules {
  /**
   * Empty, so this view model adds no bindings to the ViewModelComponent.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The returned name must match the view model's fully qualified class name, since Hilt looks
     * view models up by this key.
     */
    public static String provide() {
      return "com.sylelor.team.login.forgetdomain.ForgotCompanyDomainViewModel";
    }
  }
}
