/*
 * Declares the injection entry point installed in the activity component, which is why the
 * selector activity's inject() can cast its component to this type.
 */
package com.sylelor.team.schedule.workspace.locations;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ScheduleWorkspaceLocationsSelectorActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ScheduleWorkspaceLocationsSelectorActivity_GeneratedInjector {
  /**
   * Fills the activity's injectable fields from the activity-scoped component.
   */
  void inject(ScheduleWorkspaceLocationsSelectorActivity activity);
}
