/*
 * Declares the fragment-component entry point through which Hilt_RejectedTimeOffRequestFragment,
 * after casting its component to this type, injects the members of a
 * RejectedTimeOffRequestFragment.
 */
package com.sylelor.team.requests.timeoff;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RejectedTimeOffRequestFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RejectedTimeOffRequestFragment_GeneratedInjector {
  void inject(RejectedTimeOffRequestFragment rejectedTimeOffRequestFragment);
}
