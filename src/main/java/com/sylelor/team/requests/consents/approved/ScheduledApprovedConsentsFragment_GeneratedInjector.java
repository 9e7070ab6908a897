/*
 * Hilt entry point in FragmentComponent that declares inject for
 * ScheduledApprovedConsentsFragment. Hilt_ScheduledApprovedConsentsFragment casts its fragment
 * component to this interface and calls inject once while attaching.
 */
package com.sylelor.team.requests.consents.approved;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ScheduledApprovedConsentsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ScheduledApprovedConsentsFragment_GeneratedInjector {
  void inject(ScheduledApprovedConsentsFragment scheduledApprovedConsentsFragment);
}
