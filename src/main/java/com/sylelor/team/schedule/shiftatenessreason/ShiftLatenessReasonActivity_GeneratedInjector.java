package com.sylelor.team.schedule.shiftatenessreason;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * @generated
 */
@OriginatingElement(
    topLevelClass = ShiftLatenessReasonActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ShiftLatenessReasonActivity_GeneratedInjector {
  void inject(ShiftLatenessReasonActivity shiftLatenessReasonActivity);
}
