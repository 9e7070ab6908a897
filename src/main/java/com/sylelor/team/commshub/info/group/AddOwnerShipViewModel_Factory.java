/*
 * Supplies AddOwnerShipViewModel instances. The ViewModel takes no constructor arguments, so the
 * factory holds no providers and create always returns one shared factory.
 */
package com.sylelor.team.commshub.info.group;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AddOwnerShipViewModel_Factory implements Factory<AddOwnerShipViewModel> {
  @Override
  public AddOwnerShipViewModel get() {
    // Each get builds a new ViewModel. Only the factory itself is shared.
    return newInstance();
  }

  public static AddOwnerShipViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddOwnerShipViewModel newInstance() {
    return new AddOwnerShipViewModel();
  }

  private static final class InstanceHolder {
    private static final AddOwnerShipViewModel_Factory INSTANCE = new AddOwnerShipViewModel_Factory();
  }
}
