/*
 * Entry point into the activity component; Hilt_AddMembersGroupActivity.inject() casts its
 * component to this interface and calls the method once to fill the activity's injected fields.
 */
package com.sylelor.team.commshub.create.members.addmembers;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddMembersGroupActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddMembersGroupActivity_GeneratedInjector {
  void injectAddMembersGroupActivity(AddMembersGroupActivity addMembersGroupActivity);
}
