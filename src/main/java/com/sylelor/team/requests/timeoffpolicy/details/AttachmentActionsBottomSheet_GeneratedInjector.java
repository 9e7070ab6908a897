/*
 * Declares the entry point that a Hilt fragment component implements to inject an
 * AttachmentActionsBottomSheet. The sheet's Hilt base class casts its component to this interface
 * and calls injectBottomSheet.
 */
package com.sylelor.team.requests.timeoffpolicy.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AttachmentActionsBottomSheet.class)
@GeneratedEntryPoint
public interface AttachmentActionsBottomSheet_GeneratedInjector {
  /**
   * Injects the dependencies of {@code bottomSheet}.
   */
  void injectBottomSheet(AttachmentActionsBottomSheet bottomSheet);
}
