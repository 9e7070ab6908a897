package com.sylelor.team.requests.shifttrade.sheets.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = ShiftDetailsDialogViewModel.class)
public final class ShiftDetailsDialogViewModel_HiltModules {

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    /**
     * This string must match the view model's fully qualified class name, since Hilt looks up the
     * view model by that key.
     */
    public static String viewModelKey() {
      return "com.sylelor.team.requests.shifttrade.sheets.details.ShiftDetailsDialogViewModel";
    }
  }
}
