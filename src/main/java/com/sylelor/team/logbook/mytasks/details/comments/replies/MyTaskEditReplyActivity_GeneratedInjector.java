/*
 * Entry point installed in the activity component; Hilt_MyTaskEditReplyActivity.inject() casts the
 * component to it to fill MyTaskEditReplyActivity's injected fields.
 */
package com.sylelor.team.logbook.mytasks.details.comments.replies;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyTaskEditReplyActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface MyTaskEditReplyActivity_GeneratedInjector {
  void injectActivity(MyTaskEditReplyActivity activity);
}
