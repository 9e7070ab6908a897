/*
 * Declares the hook through which the fragment-level Hilt component fills the injected fields of a
 * GroupImageActionsBottomSheet.
 */
package com.sylelor.team.commshub.info.group;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GroupImageActionsBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GroupImageActionsBottomSheet_GeneratedInjector {
  /**
   * Hilt_GroupImageActionsBottomSheet.inject calls this during attach, at most once per instance.
   */
  void injectGroupImageActionsBottomSheet(GroupImageActionsBottomSheet groupImageActionsBottomSheet);
}
