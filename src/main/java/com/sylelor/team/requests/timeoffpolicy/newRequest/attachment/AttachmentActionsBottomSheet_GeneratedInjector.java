/*
 * Entry point that Hilt installs in the fragment component;
 * Hilt_AttachmentActionsBottomSheet.inject() casts its component to this interface and calls it to
 * fill the bottom sheet's injected fields.
 */
package com.sylelor.team.requests.timeoffpolicy.newRequest.attachment;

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
  void injectAttachmentActionsBottomSheet(AttachmentActionsBottomSheet attachmentActionsBottomSheet);
}
