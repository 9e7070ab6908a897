/*
 * Entry point installed in the activity component, so the built component can inject
 * AllColleagueShiftsActivity.
 */
package com.sylelor.team.requests.shifttrade.requests.selectors.shifts.all;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement( topLevelClass = AllColleagueShiftsActivity.class )
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public  interface AllColleagueShiftsActivity_GeneratedInjector {
  /**
   * Hilt_AllColleagueShiftsActivity casts its component to this type and calls this at most once.
   */
  void inject( AllColleagueShiftsActivity activity);
}
