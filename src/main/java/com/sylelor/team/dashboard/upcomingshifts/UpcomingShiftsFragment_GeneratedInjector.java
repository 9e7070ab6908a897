/*
 * Entry point in the fragment component: the fragment base class casts its component to this type
 * and calls the one method to inject the fragment.
 */
package com.sylelor.team.dashboard.upcomingshifts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UpcomingShiftsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UpcomingShiftsFragment_GeneratedInjector {
  void injectUpcomingShiftsFragment(UpcomingShiftsFragment upcomingShiftsFragment);
}
