/*
 * Declares the fragment-component entry point that Hilt_MyAvailabilityRequestsFragment casts its
 * component to, to inject a MyAvailabilityRequestsFragment a single time.
 */
package com.sylelor.team.requests.availability;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyAvailabilityRequestsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyAvailabilityRequestsFragment_GeneratedInjector {
  void inject(MyAvailabilityRequestsFragment myAvailabilityRequestsFragment);
}
