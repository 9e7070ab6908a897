/*
 * Declares the Hilt entry point in the activity component through which the direct-conversation
 * info activity's base class asks Dagger to set that activity's injected members.
 */
package com.sylelor.team.commshub.info.conversation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = DirectConversationInfoActivity.class
)
@GeneratedEntryPoint
public interface DirectConversationInfoActivity_GeneratedInjector {
  /**
   * Injects the dependencies into the given {@link DirectConversationInfoActivity}.
   */
  void injectActivity(DirectConversationInfoActivity directConversationInfoActivity);
}
