/*
 * Hilt entry point on the fragment component for the attachment actions sheet; the sheet's base
 * class casts its component to this interface and calls the single method to inject the sheet's
 * fields once.
 */
package com.sylelor.team.logbook.checklists.details.attachments.sheets;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AttachmentActionsBottomSheet.class
)
public interface AttachmentActionsBottomSheet_GeneratedInjector {
  void injectAttachmentActionsBottomSheet(
      AttachmentActionsBottomSheet attachmentActionsBottomSheet);
}
