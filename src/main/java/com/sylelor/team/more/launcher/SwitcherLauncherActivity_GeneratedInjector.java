/*
 * Entry point in the activity component: the base activity casts its component to this interface
 * and calls the method to fill SwitcherLauncherActivity's injected fields.
 */
package com.sylelor.team.more.launcher;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SwitcherLauncherActivity.class
)
public interface SwitcherLauncherActivity_GeneratedInjector {
  void injectSwitcherLauncherActivity(
      SwitcherLauncherActivity switcherLauncherActivity);
}
