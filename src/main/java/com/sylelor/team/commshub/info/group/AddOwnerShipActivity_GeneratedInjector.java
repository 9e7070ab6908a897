/*
 * Declares the hook through which the activity-level Hilt component fills the injected fields of
 * an AddOwnerShipActivity.
 */
package com.sylelor.team.commshub.info.group;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddOwnerShipActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddOwnerShipActivity_GeneratedInjector {
  /**
   * Hilt_AddOwnerShipActivity.inject calls this only while its injected flag is still false.
   */
  void injectAddOwnerShipActivity(AddOwnerShipActivity addOwnerShipActivity);
}
