/*
 * Entry-point interface in the activity component; the activity base casts its component to this
 * type and calls inject on a TimeOffPolicyRequestsActivity.
 */
package com.sylelor.team.requests.timeoffpolicy;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for Hilt.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = TimeOffPolicyRequestsActivity.class
)
public interface TimeOffPolicyRequestsActivity_GeneratedInjector {
  void inject(TimeOffPolicyRequestsActivity UnusedParam);
}
