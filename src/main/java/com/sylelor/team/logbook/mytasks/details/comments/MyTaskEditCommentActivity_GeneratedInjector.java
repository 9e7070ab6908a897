/*
 * Entry point installed in the activity component; Hilt_MyTaskEditCommentActivity casts its
 * component to this interface and calls injectActivity to fill the activity's fields.
 */
package com.sylelor.team.logbook.mytasks.details.comments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyTaskEditCommentActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface MyTaskEditCommentActivity_GeneratedInjector {
  void injectActivity(MyTaskEditCommentActivity activity);
}
