package com.sylelor.team.requests.shifttrade.filter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ShiftTradeFilterViewModel.class
)
public final class ShiftTradeFilterViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The returned name is the map key for this view model, so it must match the class's fully
     * qualified name.
     */
    public static String provide() {
      return "com.sylelor.team.requests.shifttrade.filter.ShiftTradeFilterViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
