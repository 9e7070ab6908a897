/*
 * Entry-point interface in the activity component; the activity base casts its component to this
 * type and calls inject to fill a NewTimeOffRequestActivity.
 */
package com.sylelor.team.requests.timeoff.request;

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
    topLevelClass = NewTimeOffRequestActivity.class
)
public interface NewTimeOffRequestActivity_GeneratedInjector {
  void inject(NewTimeOffRequestActivity UnusedParam);
}
