/*
 * Declares the fragment-component entry point through which Hilt_ApprovedTimeOffRequestFragment,
 * after casting its component to this type, injects the members of an
 * ApprovedTimeOffRequestFragment.
 */
package com.sylelor.team.requests.timeoff;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ApprovedTimeOffRequestFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ApprovedTimeOffRequestFragment_GeneratedInjector {
  void inject(ApprovedTimeOffRequestFragment approvedTimeOffRequestFragment);
}
