/*
 * Entry point in the fragment component through which the scheduled locations selector fragment is
 * injected. Its Hilt_ base class casts the component to this interface and calls the method at
 * most once per instance.
 */
package com.sylelor.team.requests.consents.workspace.locations.scheduled;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ScheduledConsentsWorkspaceLocationsSelectorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ScheduledConsentsWorkspaceLocationsSelectorFragment_GeneratedInjector {
  void injectScheduledConsentsWorkspaceLocationsSelectorFragment(ScheduledConsentsWorkspaceLocationsSelectorFragment fragment);
}
