/*
 * Declares the entry point that the activity component implements, so
 * Hilt_AbsenceRequestsDetailsActivity can inject AbsenceRequestsDetailsActivity through it.
 */
package com.sylelor.team.requests.absence.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AbsenceRequestsDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AbsenceRequestsDetailsActivity_GeneratedInjector {
  void inject(AbsenceRequestsDetailsActivity activity);
}
