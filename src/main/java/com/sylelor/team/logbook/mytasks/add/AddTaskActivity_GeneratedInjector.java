/*
 * Declares the Hilt entry point, installed in the activity component, through which that component
 * fills the injected members of an AddTaskActivity.
 */
package com.sylelor.team.logbook.mytasks.add;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddTaskActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddTaskActivity_GeneratedInjector {
  void injectAddTaskActivity(AddTaskActivity addTaskActivity);
}
