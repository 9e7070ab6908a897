/*
 * Declares the single member-injection entry point that Hilt_DashboardLogbookFragment reaches by
 * casting its fragment-scoped component to this interface.
 */
package com.sylelor.team.dashboard.logbook;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DashboardLogbookFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DashboardLogbookFragment_GeneratedInjector {
  void inject(DashboardLogbookFragment dashboardLogbookFragment);
}
