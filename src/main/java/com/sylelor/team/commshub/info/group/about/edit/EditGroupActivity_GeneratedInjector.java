/*
 * Entry point implemented by the activity component; Hilt_EditGroupActivity casts its component to
 * this and calls the method to fill EditGroupActivity's fields.
 */
package com.sylelor.team.commshub.info.group.about.edit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditGroupActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EditGroupActivity_GeneratedInjector {
  void injectEditGroupActivity(EditGroupActivity editGroupActivity);
}
