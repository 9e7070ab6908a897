/*
 * Entry point in the fragment component through which the abstract locations selector fragment is
 * injected. Hilt_AbstractConsentsWorkspaceLocationsSelectorFragment casts its component to this
 * interface and calls its single method at most once per instance.
 */
package com.sylelor.team.requests.consents.workspace.locations;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AbstractConsentsWorkspaceLocationsSelectorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AbstractConsentsWorkspaceLocationsSelectorFragment_GeneratedInjector {
  void injectAbstractConsentsWorkspaceLocationsSelectorFragment(AbstractConsentsWorkspaceLocationsSelectorFragment fragment);
}
