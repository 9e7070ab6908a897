/*
 * Entry point that the FragmentComponent implements, so that
 * Hilt_RejectUnscheduledConsentBottomSheet can cast its component to it and inject the sheet's
 * members.
 */
package com.sylelor.team.requests.consents.confirmation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = RejectUnscheduledConsentBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface RejectUnscheduledConsentBottomSheet_GeneratedInjector {
    void inject(RejectUnscheduledConsentBottomSheet rejectUnscheduledConsentBottomSheet);
}
