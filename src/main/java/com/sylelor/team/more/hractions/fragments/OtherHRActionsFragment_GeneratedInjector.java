/*
 * Entry point installed in the fragment component whose inject method fills an
 * OtherHRActionsFragment's injected members; Hilt_OtherHRActionsFragment casts its component to
 * this type.
 */
package com.sylelor.team.more.hractions.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OtherHRActionsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OtherHRActionsFragment_GeneratedInjector {
  void inject(OtherHRActionsFragment otherHRActionsFragment);
}
