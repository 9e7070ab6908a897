/*
 * Entry point that the activity component implements so that Hilt_AboutGroupActivity can cast its
 * component to it and inject AboutGroupActivity's fields.
 */
package com.sylelor.team.commshub.info.group.about;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AboutGroupActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AboutGroupActivity_GeneratedInjector {
  void injectAboutGroupActivity(AboutGroupActivity aboutGroupActivity);
}
