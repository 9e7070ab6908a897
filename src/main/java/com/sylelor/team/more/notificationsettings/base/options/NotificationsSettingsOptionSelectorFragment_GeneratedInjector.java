/*
 * Entry point installed in FragmentComponent; Hilt_NotificationsSettingsOptionSelectorFragment
 * casts its component to this type, and the single method receives the concrete fragment so that
 * its injected fields can be filled.
 */
package com.sylelor.team.more.notificationsettings.base.options;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationsSettingsOptionSelectorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationsSettingsOptionSelectorFragment_GeneratedInjector {
  void injectNotificationsSettingsOptionSelectorFragment(
      NotificationsSettingsOptionSelectorFragment notificationsSettingsOptionSelectorFragment);
}
