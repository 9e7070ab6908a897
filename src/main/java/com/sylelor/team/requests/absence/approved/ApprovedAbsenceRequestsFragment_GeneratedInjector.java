/*
 * Declares the entry point that the fragment-level Hilt component implements, so
 * Hilt_ApprovedAbsenceRequestsFragment can cast its component to it and inject
 * ApprovedAbsenceRequestsFragment.
 */
package com.sylelor.team.requests.absence.approved;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ApprovedAbsenceRequestsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ApprovedAbsenceRequestsFragment_GeneratedInjector {
  void inject(ApprovedAbsenceRequestsFragment fragment);
}
