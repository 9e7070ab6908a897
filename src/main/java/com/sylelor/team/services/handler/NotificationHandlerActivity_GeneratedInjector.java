/*
 * Entry point installed in the activity component, letting Hilt_NotificationHandlerActivity cast
 * that component and inject the activity's members.
 */
package com.sylelor.team.services.handler;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationHandlerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NotificationHandlerActivity_GeneratedInjector {
  /**
   * Fills the activity's injected members.
   */
  void injectActivity(NotificationHandlerActivity activity);
}
