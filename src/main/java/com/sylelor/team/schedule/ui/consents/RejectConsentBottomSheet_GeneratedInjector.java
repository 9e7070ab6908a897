/*
 * Declares a Hilt entry point in the fragment component, through which that component injects the
 * fields of a RejectConsentBottomSheet instance.
 */
package com.sylelor.team.schedule.ui.consents;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RejectConsentBottomSheet.class
)
public interface RejectConsentBottomSheet_GeneratedInjector {
  void inject(RejectConsentBottomSheet rejectConsentBottomSheet);
}
