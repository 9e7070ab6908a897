/*
 * Entry point that the activity component implements, letting Hilt_LocationSwitcherActivity cast
 * its component to this type and call injectLocationSwitcherActivity on the activity.
 */
package com.sylelor.team.home.locationswitch;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LocationSwitcherActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LocationSwitcherActivity_GeneratedInjector {
  void injectLocationSwitcherActivity(LocationSwitcherActivity locationSwitcherActivity);
}
