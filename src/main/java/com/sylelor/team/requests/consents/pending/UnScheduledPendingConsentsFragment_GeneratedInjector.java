/*
 * Entry point through which Hilt_UnScheduledPendingConsentsFragment casts its component and
 * injects the concrete fragment's members.
 */
package com.sylelor.team.requests.consents.pending;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = UnScheduledPendingConsentsFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface UnScheduledPendingConsentsFragment_GeneratedInjector {
    void inject(UnScheduledPendingConsentsFragment unScheduledPendingConsentsFragment);
}
