/*
 * Declares the method the activity-level Hilt component implements to inject a NewRequestActivity,
 * called from Hilt_NewRequestActivity.inject().
 */
package com.sylelor.team.requests.availability.request;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewRequestActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NewRequestActivity_GeneratedInjector {
  void injectNewRequestActivity(NewRequestActivity newRequestActivity);
}
