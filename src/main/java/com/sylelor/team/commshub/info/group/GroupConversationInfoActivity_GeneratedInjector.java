/*
 * Declares the hook through which the activity-level Hilt component populates the injected fields
 * of a GroupConversationInfoActivity.
 */
package com.sylelor.team.commshub.info.group;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GroupConversationInfoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GroupConversationInfoActivity_GeneratedInjector {
  /**
   * Hilt_GroupConversationInfoActivity.inject calls this once, after setting its injected flag.
   */
  void injectGroupConversationInfoActivity(GroupConversationInfoActivity groupConversationInfoActivity);
}
