/*
 * Entry point installed in the activity component. Casting that component to this interface lets
 * the activity base class inject a TaskDetailsActivity's fields.
 */
package com.sylelor.team.logbook.mytasks.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TaskDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TaskDetailsActivity_GeneratedInjector {
  void inject(TaskDetailsActivity taskDetailsActivity);
}
