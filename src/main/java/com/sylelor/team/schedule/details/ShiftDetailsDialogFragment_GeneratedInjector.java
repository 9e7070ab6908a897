/*
 * Entry point installed in the fragment component. Hilt_ShiftDetailsDialogFragment casts the
 * component to this interface and calls injectFragment to fill the fragment's injected fields.
 */
package com.sylelor.team.schedule.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShiftDetailsDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShiftDetailsDialogFragment_GeneratedInjector {
  void injectFragment(ShiftDetailsDialogFragment shiftDetailsDialogFragment);
}
