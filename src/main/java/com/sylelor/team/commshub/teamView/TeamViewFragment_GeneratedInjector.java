/*
 * Declares the Hilt entry point in the fragment component that injects TeamViewFragment;
 * Hilt_TeamViewFragment.inject() casts the component to this type.
 */
package com.sylelor.team.commshub.teamView;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TeamViewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TeamViewFragment_GeneratedInjector {
  void injectTeamViewFragment(TeamViewFragment fragment);
}
