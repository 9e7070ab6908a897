/*
 * Declares the single member-injection entry point that Hilt_DashboardFragment reaches by casting
 * its fragment-scoped component to this interface.
 */
package com.sylelor.team.dashboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DashboardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DashboardFragment_GeneratedInjector {
  void inject(DashboardFragment dashboardFragment);
}
