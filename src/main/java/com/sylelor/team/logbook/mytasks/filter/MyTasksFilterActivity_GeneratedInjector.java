/*
 * Entry point installed in the activity component whose one method injects fields into a
 * MyTasksFilterActivity; Hilt_MyTasksFilterActivity casts its component to this type to reach it.
 */
package com.sylelor.team.logbook.mytasks.filter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MyTasksFilterActivity.class
)
@GeneratedEntryPoint
public interface MyTasksFilterActivity_GeneratedInjector {
  void injectActivity(MyTasksFilterActivity myTasksFilterActivity);
}
