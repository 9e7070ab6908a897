/*
 * Entry point that Hilt installs in the fragment component;
 * Hilt_PendingTimeOffPolicyRequestsFragment.inject() casts its component to this type and calls
 * injectPendingTimeOffPolicyRequestsFragment to fill the fragment's injected fields.
 */
package com.sylelor.team.requests.timeoffpolicy.pending;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PendingTimeOffPolicyRequestsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PendingTimeOffPolicyRequestsFragment_GeneratedInjector {
  void injectPendingTimeOffPolicyRequestsFragment(
      PendingTimeOffPolicyRequestsFragment pendingTimeOffPolicyRequestsFragment);
}
