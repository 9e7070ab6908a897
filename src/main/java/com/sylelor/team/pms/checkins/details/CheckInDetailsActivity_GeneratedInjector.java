/*
 * Declares the Hilt entry point in the activity component through which a CheckInDetailsActivity
 * instance has its fields injected by injectCheckInDetailsActivity.
 */
package com.sylelor.team.pms.checkins.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CheckInDetailsActivity.class
)
public interface CheckInDetailsActivity_GeneratedInjector {
  void injectCheckInDetailsActivity(CheckInDetailsActivity checkInDetailsActivity);
}
