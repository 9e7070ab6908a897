/*
 * Entry point installed in the fragment component, so that
 * Hilt_RejectedTimeOffPolicyRequestsFragment.inject() can cast its component to this interface and
 * inject the fragment.
 */
package com.sylelor.team.requests.timeoffpolicy.rejected;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RejectedTimeOffPolicyRequestsFragment.class
)
public interface RejectedTimeOffPolicyRequestsFragment_GeneratedInjector {
  void injectFragment(RejectedTimeOffPolicyRequestsFragment rejectedtimeoffpolicyrequestsFragment);
}
