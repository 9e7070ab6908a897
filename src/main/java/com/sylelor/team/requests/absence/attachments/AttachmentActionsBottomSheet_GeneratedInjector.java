/*
 * Declares the entry point that the fragment component implements, so
 * Hilt_AttachmentActionsBottomSheet in this package can inject AttachmentActionsBottomSheet
 * through it.
 */
package com.sylelor.team.requests.absence.attachments;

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
