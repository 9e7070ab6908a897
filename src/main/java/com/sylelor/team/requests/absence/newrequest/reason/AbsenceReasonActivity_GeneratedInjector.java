/*
 * Entry point through which the Hilt activity component injects an AbsenceReasonActivity's fields;
 * Hilt_AbsenceReasonActivity casts its component to this interface and calls inject.
 */
package com.sylelor.team.requests.absence.newrequest.reason;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AbsenceReasonActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface AbsenceReasonActivity_GeneratedInjector {
  void inject(AbsenceReasonActivity activity);
}
