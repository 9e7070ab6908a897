/*
 * Declares the activity-level injection hook. Hilt_MessageThreadActivity casts its component to
 * this interface and calls inject to fill a MessageThreadActivity's members.
 */
package com.sylelor.team.commshub.conversation.thread;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MessageThreadActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MessageThreadActivity_GeneratedInjector {
  void inject(MessageThreadActivity messageThreadActivity);
}
