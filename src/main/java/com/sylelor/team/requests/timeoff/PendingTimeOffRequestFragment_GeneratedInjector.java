/*
 * Declares the fragment-component entry point through which Hilt_PendingTimeOffRequestFragment,
 * after casting its component to this type, injects the members of a
 * PendingTimeOffRequestFragment.
 */
package com.sylelor.team.requests.timeoff;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PendingTimeOffRequestFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PendingTimeOffRequestFragment_GeneratedInjector {
  void inject(PendingTimeOffRequestFragment pendingTimeOffRequestFragment);
}
