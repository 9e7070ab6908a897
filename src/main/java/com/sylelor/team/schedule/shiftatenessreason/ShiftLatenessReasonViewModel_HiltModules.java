package com.sylelor.team.schedule.shiftatenessreason;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * @generated
 */
@OriginatingElement(
    topLevelClass = ShiftLatenessReasonViewModel.class
)
public final class ShiftLatenessReasonViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static String provide() {
      return "com.sylelor.team.schedule.shiftatenessreason.ShiftLatenessReasonViewModel";
    }
  }
}
