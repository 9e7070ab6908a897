/*
 * Hilt entry point installed in FragmentComponent; the base fragment casts its component to this
 * interface and calls inject to fill DashboardRequestsFragment's dependencies on attach.
 */
package com.sylelor.team.dashboard.requests;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated injector for DashboardRequestsFragment. */
@OriginatingElement(topLevelClass = DashboardRequestsFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DashboardRequestsFragment_GeneratedInjector {
  void inject(DashboardRequestsFragment dashboardRequestsFragment);
}
