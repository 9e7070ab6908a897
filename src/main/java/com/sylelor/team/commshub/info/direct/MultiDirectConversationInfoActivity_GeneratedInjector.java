/*
 * Entry point in the activity component whose inject method fills
 * MultiDirectConversationInfoActivity's members; the activity's Hilt base class casts the
 * component to this interface to call it.
 */
package com.sylelor.team.commshub.info.direct;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MultiDirectConversationInfoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MultiDirectConversationInfoActivity_GeneratedInjector {
  void inject(MultiDirectConversationInfoActivity multiDirectConversationInfoActivity);
}
