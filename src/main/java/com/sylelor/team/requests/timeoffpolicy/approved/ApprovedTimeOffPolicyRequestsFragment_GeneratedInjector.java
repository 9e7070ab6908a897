/*
 * Declares the entry point that a Hilt fragment component implements to inject an
 * ApprovedTimeOffPolicyRequestsFragment. The fragment's Hilt base class casts its component to
 * this interface and calls injectFragment.
 */
package com.sylelor.team.requests.timeoffpolicy.approved;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ApprovedTimeOffPolicyRequestsFragment.class)
@GeneratedEntryPoint
public interface ApprovedTimeOffPolicyRequestsFragment_GeneratedInjector {
  /**
   * Injects the dependencies of {@code fragment}.
   */
  void injectFragment(
      ApprovedTimeOffPolicyRequestsFragment fragment);
}
