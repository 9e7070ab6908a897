/*
 * Entry point in the activity component. Hilt_CreateSubTaskActivity casts its component to this
 * interface and passes itself to injectCreateSubTaskActivity so CreateSubTaskActivity's fields get
 * filled.
 */
package com.sylelor.team.logbook.subtask;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateSubTaskActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CreateSubTaskActivity_GeneratedInjector {
  void injectCreateSubTaskActivity(
      CreateSubTaskActivity createSubTaskActivity);
}
