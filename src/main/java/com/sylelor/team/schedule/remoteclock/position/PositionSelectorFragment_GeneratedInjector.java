/*
 * Entry point installed in the fragment component; the fragment's base class casts its component
 * to this interface to inject a PositionSelectorFragment.
 */
package com.sylelor.team.schedule.remoteclock.position;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PositionSelectorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PositionSelectorFragment_GeneratedInjector {
  void injectPositionSelectorFragment(PositionSelectorFragment positionSelectorFragment);
}
