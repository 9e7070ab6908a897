/*
 * Entry point installed in the activity component. Hilt_TaskInfoActivity casts its component to
 * this interface and calls injectTaskInfoActivity with itself to fill the activity's injected
 * fields.
 */
package com.sylelor.team.logbook.mytasks.info;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TaskInfoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TaskInfoActivity_GeneratedInjector {
  void injectTaskInfoActivity(
      TaskInfoActivity taskInfoActivity);
}
