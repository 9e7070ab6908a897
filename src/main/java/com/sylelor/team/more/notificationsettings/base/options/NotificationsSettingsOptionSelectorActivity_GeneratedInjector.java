/*
 * Entry point installed in ActivityComponent; Hilt_NotificationsSettingsOptionSelectorActivity
 * casts its component to this interface and calls the method below once to inject the concrete
 * activity's fields.
 */
package com.sylelor.team.more.notificationsettings.base.options;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationsSettingsOptionSelectorActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NotificationsSettingsOptionSelectorActivity_GeneratedInjector {
  void injectNotificationsSettingsOptionSelectorActivity(
      NotificationsSettingsOptionSelectorActivity notificationsSettingsOptionSelectorActivity);
}
