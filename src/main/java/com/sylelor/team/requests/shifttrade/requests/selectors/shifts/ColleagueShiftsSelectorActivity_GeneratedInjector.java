/*
 * Declares the single inject method that Hilt's activity component implements for
 * ColleagueShiftsSelectorActivity. Hilt_ColleagueShiftsSelectorActivity casts its component to
 * this interface and calls inject once, when the activity's context first becomes available.
 */
package com.sylelor.team.requests.shifttrade.requests.selectors.shifts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the activity component injects {@link ColleagueShiftsSelectorActivity}.
 */
@OriginatingElement(
    topLevelClass = ColleagueShiftsSelectorActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ColleagueShiftsSelectorActivity_GeneratedInjector {
  void inject(ColleagueShiftsSelectorActivity egActivity);
}
