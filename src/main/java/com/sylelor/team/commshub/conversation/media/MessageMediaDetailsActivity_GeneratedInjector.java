/*
 * Entry point installed in the activity component. Hilt_MessageMediaDetailsActivity casts its
 * component to this interface to inject the activity's fields.
 */
package com.sylelor.team.commshub.conversation.media;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MessageMediaDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MessageMediaDetailsActivity_GeneratedInjector {
  void injectMessageMediaDetailsActivity(MessageMediaDetailsActivity messageMediaDetailsActivity);
}
