/*
 * Declares the entry point that the fragment component implements, so the details package's
 * Hilt_AttachmentActionsBottomSheet can inject its own AttachmentActionsBottomSheet.
 */
package com.sylelor.team.requests.absence.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AttachmentActionsBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AttachmentActionsBottomSheet_GeneratedInjector {
  void inject(AttachmentActionsBottomSheet fragment);
}
