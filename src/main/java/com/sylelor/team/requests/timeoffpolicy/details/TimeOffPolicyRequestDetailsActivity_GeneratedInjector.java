/*
 * Declares the entry point that a Hilt activity component implements to inject a
 * TimeOffPolicyRequestDetailsActivity. The activity's Hilt base class casts its component to this
 * interface and calls injectActivity.
 */
package com.sylelor.team.requests.timeoffpolicy.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = TimeOffPolicyRequestDetailsActivity.class)
@GeneratedEntryPoint
public interface TimeOffPolicyRequestDetailsActivity_GeneratedInjector {
  /**
   * Injects the dependencies of {@code activity}.
   */
  void injectActivity(
      TimeOffPolicyRequestDetailsActivity activity);
}
