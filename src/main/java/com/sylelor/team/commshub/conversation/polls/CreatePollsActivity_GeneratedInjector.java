/*
 * Entry point installed in the activity component. Hilt_CreatePollsActivity casts its component to
 * this interface to fill CreatePollsActivity's injected fields.
 */
package com.sylelor.team.commshub.conversation.polls;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreatePollsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CreatePollsActivity_GeneratedInjector {
  void injectCreatePollsActivity(CreatePollsActivity createPollsActivity);
}
