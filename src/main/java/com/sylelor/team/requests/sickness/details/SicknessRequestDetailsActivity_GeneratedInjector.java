/*
 * Declares the entry point through which the activity component injects a
 * SicknessRequestDetailsActivity; Hilt_SicknessRequestDetailsActivity casts its component to this
 * interface and calls injectActivity once.
 */
package com.sylelor.team.requests.sickness.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SicknessRequestDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SicknessRequestDetailsActivity_GeneratedInjector {
  void injectActivity(SicknessRequestDetailsActivity sicknessRequestDetailsActivity);
}
