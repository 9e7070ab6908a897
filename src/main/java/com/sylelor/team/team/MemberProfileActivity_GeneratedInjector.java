/*
 * Activity-component entry point; Hilt_MemberProfileActivity casts its component to this interface
 * and calls injectActivity() to fill a MemberProfileActivity's members.
 */
package com.sylelor.team.team;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MemberProfileActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MemberProfileActivity_GeneratedInjector {
  void injectActivity(MemberProfileActivity activity);
}
