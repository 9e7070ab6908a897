package com.sylelor.team.payslips.fillter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules for PayslipsFilterViewModel, registering its key and installing the binds module in
 * the view model component.
 */
@OriginatingElement(
    topLevelClass = PayslipsFilterViewModel.class
)
public final class PayslipsFilterViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Must equal the view model's fully qualified class name, including the package spelling as it
     * stands.
     */
    public static String provide() {
      return "com.sylelor.team.payslips.fillter.PayslipsFilterViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
