/*
 * Hilt entry point in the fragment component that Hilt_OffersFragment casts its component to in
 * order to inject an OffersFragment.
 */
package com.sylelor.team.requests.shifttrade.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OffersFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface OffersFragment_GeneratedInjector {
  void injectOffersFragment(OffersFragment offersFragment);
}
