/*
 * Entry point in the activity component. Hilt_EditOrderActivity casts its component to this
 * interface and calls injectEditOrderActivity with itself to inject EditOrderActivity.
 */
package com.sylelor.team.logbook.subtask.order;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditOrderActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EditOrderActivity_GeneratedInjector {
  void injectEditOrderActivity(EditOrderActivity editOrderActivity);
}
