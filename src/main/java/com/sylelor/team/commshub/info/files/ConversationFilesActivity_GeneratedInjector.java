/*
 * Entry point in the activity component whose inject method fills ConversationFilesActivity's
 * members; the activity's Hilt base class calls it through a cast.
 */
package com.sylelor.team.commshub.info.files;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConversationFilesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ConversationFilesActivity_GeneratedInjector {
  void inject(ConversationFilesActivity conversationFilesActivity);
}
