/*
 * Entry point in the activity component whose injectActivity fills RequestsActivity's fields;
 * Hilt_RequestsActivity casts its component to it.
 */
package com.sylelor.team.requests;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RequestsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RequestsActivity_GeneratedInjector {
  void injectActivity(RequestsActivity requestsActivity);
}
