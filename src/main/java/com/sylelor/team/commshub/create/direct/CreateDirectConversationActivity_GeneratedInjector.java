/*
 * Declares the entry point through which Hilt's activity component injects
 * CreateDirectConversationActivity, setting that activity's injected members from
 * activity-component bindings when inject is called.
 */
package com.sylelor.team.commshub.create.direct;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateDirectConversationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CreateDirectConversationActivity_GeneratedInjector {
  void inject(CreateDirectConversationActivity createDirectConversationActivity);
}
