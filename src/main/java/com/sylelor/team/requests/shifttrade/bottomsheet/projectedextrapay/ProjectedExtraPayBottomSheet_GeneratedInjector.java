/*
 * FragmentComponent entry point used by the projected-extra-pay sheet's base class to inject that
 * fragment's fields from its component.
 */
package com.sylelor.team.requests.shifttrade.bottomsheet.projectedextrapay;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProjectedExtraPayBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProjectedExtraPayBottomSheet_GeneratedInjector {
  /**
   * Invoked from inject() once per fragment instance, behind the injected flag.
   */
  void inject(ProjectedExtraPayBottomSheet projectedExtraPayBottomSheet);
}
