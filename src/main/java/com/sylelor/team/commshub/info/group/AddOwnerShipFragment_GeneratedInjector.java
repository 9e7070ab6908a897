/*
 * Declares the hook through which the fragment-level Hilt component fills the injected fields of
 * an AddOwnerShipFragment.
 */
package com.sylelor.team.commshub.info.group;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddOwnerShipFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddOwnerShipFragment_GeneratedInjector {
  /**
   * Reached from Hilt_AddOwnerShipFragment.inject on attach, at most once per fragment instance.
   */
  void injectAddOwnerShipFragment(AddOwnerShipFragment addOwnerShipFragment);
}
