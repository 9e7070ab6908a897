/*
 * Declares the Hilt entry point in the fragment component through which a CheckInsFragment
 * instance has its fields injected by injectCheckInsFragment.
 */
package com.sylelor.team.pms.checkins;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CheckInsFragment.class
)
public interface CheckInsFragment_GeneratedInjector {
  void injectCheckInsFragment(CheckInsFragment checkInsFragment);
}
