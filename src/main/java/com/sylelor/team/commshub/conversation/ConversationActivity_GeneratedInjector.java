/*
 * Lets the activity component, cast to this interface, fill in the members of
 * ConversationActivity.
 */
package com.sylelor.team.commshub.conversation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets the activity component inject ConversationActivity.
 */
@OriginatingElement(
    topLevelClass = ConversationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ConversationActivity_GeneratedInjector {
  /**
   * Called only once per instance, from the base activity's inject, which casts the activity
   * component to this interface.
   */
  void inject(ConversationActivity conversationActivity);
}
