/*
 * Declares the single method through which the activity component injects a MemberInfoActivity;
 * Hilt_MemberInfoActivity casts its component to this type and calls it.
 */
package com.sylelor.team.commshub.info.group.members.info;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for an activity.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MemberInfoActivity.class
)
public interface MemberInfoActivity_GeneratedInjector {
  void inject(MemberInfoActivity activity);
}
