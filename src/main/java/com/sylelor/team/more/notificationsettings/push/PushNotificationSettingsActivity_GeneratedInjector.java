/*
 * Entry point installed in the activity component. The generated component implements it, and
 * Hilt_PushNotificationSettingsActivity casts its component to this type to inject the activity's
 * fields.
 */
package com.sylelor.team.more.notificationsettings.push;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PushNotificationSettingsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PushNotificationSettingsActivity_GeneratedInjector {
  void injectPushNotificationSettingsActivity(
      PushNotificationSettingsActivity pushNotificationSettingsActivity);
}
