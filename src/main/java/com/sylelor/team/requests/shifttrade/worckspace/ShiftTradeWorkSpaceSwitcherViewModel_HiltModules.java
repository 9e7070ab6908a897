package com.sylelor.team.requests.shifttrade.worckspace;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ShiftTradeWorkSpaceSwitcherViewModel.class
)
public final class ShiftTradeWorkSpaceSwitcherViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static String provide() {
      // The fully qualified class name acts as the key that marks this view model as
      // Hilt-injectable. It must match the class name, or lookup fails.
      return "com.sylelor.team.requests.shifttrade.worckspace.ShiftTradeWorkSpaceSwitcherViewModel";
    }
  }

  /**
   * This module is empty. It is still installed in ViewModelComponent.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
