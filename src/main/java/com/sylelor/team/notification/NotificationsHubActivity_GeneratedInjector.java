/*
 * Entry point in the activity component; Hilt_NotificationsHubActivity casts its component to this
 * type to inject NotificationsHubActivity's fields.
 */
package com.sylelor.team.notification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationsHubActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NotificationsHubActivity_GeneratedInjector {
  void injectNotificationsHubActivity(NotificationsHubActivity notificationsHubActivity);
}
