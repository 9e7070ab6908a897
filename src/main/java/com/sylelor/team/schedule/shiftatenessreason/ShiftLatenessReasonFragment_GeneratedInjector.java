package com.sylelor.team.schedule.shiftatenessreason;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * @generated
 */
@OriginatingElement(
    topLevelClass = ShiftLatenessReasonFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShiftLatenessReasonFragment_GeneratedInjector {
  void inject(
      ShiftLatenessReasonFragment shiftLatenessReasonFragment);
}
