/*
 * Entry point installed in the fragment component: the Hilt base fragment casts its component to
 * this interface and calls injectFragment once to fill the selector fragment's injected fields.
 */
package com.sylelor.team.requests.consents.workspace.locations.unscheduled;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(topLevelClass = UnScheduledConsentsWorkspaceLocationsSelectorFragment.class)
@InstallIn({FragmentComponent.class})
public interface UnScheduledConsentsWorkspaceLocationsSelectorFragment_GeneratedInjector {
    void injectFragment(UnScheduledConsentsWorkspaceLocationsSelectorFragment unScheduledConsentsWorkspaceLocationsSelectorFragment);
}
