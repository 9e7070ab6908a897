/*
 * Declares the inject entry point installed in the fragment component;
 * Hilt_UnScheduledRejectedConsentsFragment casts its component to this interface to fill the
 * fragment's injected members.
 */
package com.sylelor.team.requests.consents.rejected;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UnScheduledRejectedConsentsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UnScheduledRejectedConsentsFragment_GeneratedInjector {
  void inject(UnScheduledRejectedConsentsFragment unScheduledRejectedConsentsFragment);
}
