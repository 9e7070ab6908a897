/*
 * Declares the Hilt entry point in the activity component through which an EmployeeCommentActivity
 * instance has its fields injected by injectEmployeeCommentActivity.
 */
package com.sylelor.team.pms.reviews.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = EmployeeCommentActivity.class
)
public interface EmployeeCommentActivity_GeneratedInjector {
  void injectEmployeeCommentActivity(EmployeeCommentActivity employeeCommentActivity);
}
