/*
 * Declares the injection entry point installed in the activity component, letting the viewer
 * activity's inject() cast its component to this type.
 */
package com.sylelor.team.sentimentgate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SentimentGateViewerActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface SentimentGateViewerActivity_GeneratedInjector {
  /**
   * Injects the viewer activity's fields from its activity-scoped component.
   */
  void inject(SentimentGateViewerActivity activity);
}
