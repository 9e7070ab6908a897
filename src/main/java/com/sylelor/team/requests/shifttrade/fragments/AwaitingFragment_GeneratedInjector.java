/*
 * Hilt entry point in the fragment component that Hilt_AwaitingFragment casts its component to in
 * order to inject an AwaitingFragment.
 */
package com.sylelor.team.requests.shifttrade.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AwaitingFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface AwaitingFragment_GeneratedInjector {
  void injectAwaitingFragment(AwaitingFragment awaitingFragment);
}
