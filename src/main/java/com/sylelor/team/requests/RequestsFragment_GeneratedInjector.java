/*
 * Entry point in the fragment component whose injectFragment fills RequestsFragment's fields;
 * Hilt_RequestsFragment casts its component to it.
 */
package com.sylelor.team.requests;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RequestsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RequestsFragment_GeneratedInjector {
  void injectFragment(RequestsFragment requestsFragment);
}
