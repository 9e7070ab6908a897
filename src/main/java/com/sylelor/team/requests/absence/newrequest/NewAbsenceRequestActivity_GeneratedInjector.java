/*
 * Entry point through which the Hilt activity component injects a NewAbsenceRequestActivity's
 * fields; Hilt_NewAbsenceRequestActivity casts its component to this interface and calls inject.
 */
package com.sylelor.team.requests.absence.newrequest;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewAbsenceRequestActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface NewAbsenceRequestActivity_GeneratedInjector {
  void inject(NewAbsenceRequestActivity activity);
}
