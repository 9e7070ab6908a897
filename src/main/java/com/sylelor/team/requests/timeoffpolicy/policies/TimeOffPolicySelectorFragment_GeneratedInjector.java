/*
 * Entry point installed in the fragment component, so that
 * Hilt_TimeOffPolicySelectorFragment.inject() can cast the component to it and inject the
 * fragment.
 */
package com.sylelor.team.requests.timeoffpolicy.policies;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TimeOffPolicySelectorFragment.class
)
public interface TimeOffPolicySelectorFragment_GeneratedInjector {
  void injectFragment(TimeOffPolicySelectorFragment selectorFragment);
}
