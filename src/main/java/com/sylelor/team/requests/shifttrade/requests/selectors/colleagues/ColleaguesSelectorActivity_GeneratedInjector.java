/*
 * Declares the single inject method that Hilt's activity component implements for
 * ColleaguesSelectorActivity. Hilt_ColleaguesSelectorActivity casts its component to this
 * interface and calls inject once, when a context first becomes available.
 */
package com.sylelor.team.requests.shifttrade.requests.selectors.colleagues;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the activity component injects {@link ColleaguesSelectorActivity}.
 */
@OriginatingElement(
    topLevelClass = ColleaguesSelectorActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ColleaguesSelectorActivity_GeneratedInjector {
  void inject(ColleaguesSelectorActivity egActivity);
}
