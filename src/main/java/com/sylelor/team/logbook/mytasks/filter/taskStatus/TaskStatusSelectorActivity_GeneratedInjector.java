/*
 * Entry point in the activity component whose one method injects fields into a
 * TaskStatusSelectorActivity; Hilt_TaskStatusSelectorActivity casts its component to this type to
 * call it.
 */
package com.sylelor.team.logbook.mytasks.filter.taskStatus;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = TaskStatusSelectorActivity.class
)
@GeneratedEntryPoint
public interface TaskStatusSelectorActivity_GeneratedInjector {
  void injectActivity(TaskStatusSelectorActivity taskStatusSelectorActivity);
}
