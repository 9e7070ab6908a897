/*
 * Entry-point interface in the activity component: the activity base class casts its component to
 * this type and calls inject to fill the activity's injected members.
 */
package com.sylelor.team.commshub.teamView.filter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TeamViewFilterActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TeamViewFilterActivity_GeneratedInjector {
  void inject(TeamViewFilterActivity teamViewFilterActivity);
}
