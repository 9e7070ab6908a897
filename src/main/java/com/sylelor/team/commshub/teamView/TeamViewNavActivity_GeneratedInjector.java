/*
 * Declares the Hilt entry point in the activity component that injects TeamViewNavActivity;
 * Hilt_TeamViewNavActivity.inject() casts the component to this type.
 */
package com.sylelor.team.commshub.teamView;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TeamViewNavActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TeamViewNavActivity_GeneratedInjector {
  void injectTeamViewNavActivity(TeamViewNavActivity activity);
}
