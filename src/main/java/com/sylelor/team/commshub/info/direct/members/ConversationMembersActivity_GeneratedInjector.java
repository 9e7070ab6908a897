/*
 * Entry point in the activity component whose inject method fills ConversationMembersActivity's
 * members; the activity's Hilt base class casts the component to this interface to call it.
 */
package com.sylelor.team.commshub.info.direct.members;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConversationMembersActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ConversationMembersActivity_GeneratedInjector {
  void inject(ConversationMembersActivity conversationMembersActivity);
}
