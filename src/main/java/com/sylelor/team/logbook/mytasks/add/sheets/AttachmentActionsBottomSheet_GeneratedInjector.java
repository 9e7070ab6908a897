/*
 * Declares the entry point that Hilt installs in each fragment component; its single method
 * injects the dependencies of an AttachmentActionsBottomSheet.
 */
package com.sylelor.team.logbook.mytasks.add.sheets;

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
  void injectAttachmentActionsBottomSheet(AttachmentActionsBottomSheet attachmentActionsBottomSheet);
}
