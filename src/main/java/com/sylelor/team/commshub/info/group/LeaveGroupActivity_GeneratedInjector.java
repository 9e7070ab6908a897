/*
 * Declares the hook through which the activity-level Hilt component fills the injected fields of a
 * LeaveGroupActivity.
 */
package com.sylelor.team.commshub.info.group;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LeaveGroupActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LeaveGroupActivity_GeneratedInjector {
  /**
   * Hilt_LeaveGroupActivity.inject calls this once per activity instance.
   */
  void injectLeaveGroupActivity(LeaveGroupActivity leaveGroupActivity);
}
