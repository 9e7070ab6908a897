/*
 * Entry point in the fragment component that injects a RequestReasonSelectorFragment.
 * Hilt_RequestReasonSelectorFragment casts its component to this type on the first attach.
 */
package com.sylelor.team.requests.sickness;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RequestReasonSelectorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RequestReasonSelectorFragment_GeneratedInjector {
  void injectRequestReasonSelectorFragment(RequestReasonSelectorFragment requestReasonSelectorFragment);
}
