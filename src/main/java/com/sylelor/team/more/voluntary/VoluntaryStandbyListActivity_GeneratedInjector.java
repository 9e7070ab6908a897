/*
 * Entry point in the activity component; Hilt_VoluntaryStandbyListActivity casts its component to
 * this type to inject the activity's fields.
 */
package com.sylelor.team.more.voluntary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VoluntaryStandbyListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VoluntaryStandbyListActivity_GeneratedInjector {
  void injectVoluntaryStandbyListActivity(VoluntaryStandbyListActivity voluntaryStandbyListActivity);
}
