/*
 * Entry point in the activity component whose injectActivity fills AbsenceRequestsActivity's
 * fields; Hilt_AbsenceRequestsActivity casts its component to it.
 */
package com.sylelor.team.requests.absence;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AbsenceRequestsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AbsenceRequestsActivity_GeneratedInjector {
  void injectActivity(AbsenceRequestsActivity absenceRequestsActivity);
}
