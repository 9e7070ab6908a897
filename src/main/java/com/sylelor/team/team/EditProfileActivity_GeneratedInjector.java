/*
 * Entry point on the activity component; Hilt_EditProfileActivity casts the component to this type
 * to inject an EditProfileActivity.
 */
package com.sylelor.team.team;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditProfileActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EditProfileActivity_GeneratedInjector {
  void injectActivity(EditProfileActivity activity);
}
