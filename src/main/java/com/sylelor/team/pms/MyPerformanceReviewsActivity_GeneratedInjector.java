/*
 * Entry point in the activity component. Hilt_MyPerformanceReviewsActivity casts its component to
 * this type and calls injectMyPerformanceReviewsActivity to set the activity's injected members.
 */
package com.sylelor.team.pms;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyPerformanceReviewsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MyPerformanceReviewsActivity_GeneratedInjector {
  void injectMyPerformanceReviewsActivity(MyPerformanceReviewsActivity myPerformanceReviewsActivity);
}
