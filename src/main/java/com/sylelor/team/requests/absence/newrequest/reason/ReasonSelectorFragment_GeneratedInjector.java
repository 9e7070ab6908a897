/*
 * Entry point through which the Hilt fragment component injects a ReasonSelectorFragment's fields;
 * Hilt_ReasonSelectorFragment casts its component to this interface and calls inject.
 */
package com.sylelor.team.requests.absence.newrequest.reason;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReasonSelectorFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ReasonSelectorFragment_GeneratedInjector {
  void inject(ReasonSelectorFragment fragment);
}
