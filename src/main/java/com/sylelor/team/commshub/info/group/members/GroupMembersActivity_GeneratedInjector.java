/*
 * Entry point implemented by the activity component; Hilt_GroupMembersActivity casts its component
 * to this interface to inject GroupMembersActivity's fields on first context availability.
 */
package com.sylelor.team.commshub.info.group.members;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GroupMembersActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GroupMembersActivity_GeneratedInjector {
  void injectGroupMembersActivity(GroupMembersActivity groupMembersActivity);
}
