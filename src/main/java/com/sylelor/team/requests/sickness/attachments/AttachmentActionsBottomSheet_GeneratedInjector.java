/*
 * Declares the Hilt entry point in the fragment component that field-injects an
 * AttachmentActionsBottomSheet. Hilt_AttachmentActionsBottomSheet.inject casts its component to
 * this interface and calls inject once per fragment instance.
 */
package com.sylelor.team.requests.sickness.attachments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AttachmentActionsBottomSheet.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@SuppressWarnings({"unchecked", "rawtypes"})
public interface AttachmentActionsBottomSheet_GeneratedInjector {
  void inject(AttachmentActionsBottomSheet abstractAttachmentActionsBottomSheet);
}
