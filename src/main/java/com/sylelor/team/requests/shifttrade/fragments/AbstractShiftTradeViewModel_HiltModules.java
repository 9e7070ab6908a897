package com.sylelor.team.requests.shifttrade.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AbstractShiftTradeViewModel.class
)
public final class AbstractShiftTradeViewModel_HiltModules {
  /**
   * Empty module installed in the view model component; it contributes no bindings of its own.
   */
  @InstallIn(ViewModelComponent.class)
  @dagger.Module
  public abstract static class BindsModule {
  }

  @InstallIn(ActivityRetainedComponent.class)
  @dagger.Module
  public static final class KeyModule {
    /**
     * Returns the fully qualified class name, which serves as this view model's key; renaming or
     * moving the class must keep this string in step.
     */
    public static String provide() {
      return "com.sylelor.team.requests.shifttrade.fragments.AbstractShiftTradeViewModel";
    }
  }
}
