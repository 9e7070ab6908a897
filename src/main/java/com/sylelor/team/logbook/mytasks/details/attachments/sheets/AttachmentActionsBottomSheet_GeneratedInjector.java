/*
 * Entry point installed in the fragment component. Casting that component to this interface lets
 * the bottom sheet base class inject an AttachmentActionsBottomSheet when it attaches.
 */
package com.sylelor.team.logbook.mytasks.details.attachments.sheets;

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
  void inject(AttachmentActionsBottomSheet attachmentActionsBottomSheet);
}
