/*
 * Entry point installed in the activity component; the activity's base class casts the component
 * to this interface to inject a RemoteClockActivity.
 */
package com.sylelor.team.schedule.remoteclock;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RemoteClockActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RemoteClockActivity_GeneratedInjector {
  void injectRemoteClockActivity(RemoteClockActivity remoteClockActivity);
}
