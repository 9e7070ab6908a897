/*
 * Entry point installed in the fragment component: the component implements it, and the fragment
 * base class casts its component to this type to inject the fragment's members.
 */
package com.sylelor.team.requests.absence.pending;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = PendingAbsenceRequestsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PendingAbsenceRequestsFragment_GeneratedInjector {
    void injectPendingRequests(PendingAbsenceRequestsFragment fragment);
}
