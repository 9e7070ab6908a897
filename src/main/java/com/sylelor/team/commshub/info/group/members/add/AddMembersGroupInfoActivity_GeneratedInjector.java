/*
 * Declares the Hilt entry point, installed in the activity component, through which that component
 * injects members into an AddMembersGroupInfoActivity instance.
 */
package com.sylelor.team.commshub.info.group.members.add;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddMembersGroupInfoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddMembersGroupInfoActivity_GeneratedInjector {
  void injectActivity(AddMembersGroupInfoActivity unsafeCastedActivity);
}
