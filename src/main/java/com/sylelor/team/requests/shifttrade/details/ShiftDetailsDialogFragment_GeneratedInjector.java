/*
 * Dagger entry point installed in the fragment component. The Hilt base fragment casts its
 * component to this interface and calls its one method to fill ShiftDetailsDialogFragment's
 * injected members.
 */
package com.sylelor.team.requests.shifttrade.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = ShiftDetailsDialogFragment.class)
public interface ShiftDetailsDialogFragment_GeneratedInjector {
  void injectShiftDetailsDialogFragment(ShiftDetailsDialogFragment shiftDetailsDialogFragment);
}
