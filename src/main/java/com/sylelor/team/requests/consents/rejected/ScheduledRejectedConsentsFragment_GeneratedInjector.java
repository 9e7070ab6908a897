/*
 * Declares the inject entry point installed in the fragment component;
 * Hilt_ScheduledRejectedConsentsFragment casts its component to this interface to fill the
 * fragment's injected members.
 */
package com.sylelor.team.requests.consents.rejected;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ScheduledRejectedConsentsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ScheduledRejectedConsentsFragment_GeneratedInjector {
  void inject(ScheduledRejectedConsentsFragment scheduledRejectedConsentsFragment);
}
