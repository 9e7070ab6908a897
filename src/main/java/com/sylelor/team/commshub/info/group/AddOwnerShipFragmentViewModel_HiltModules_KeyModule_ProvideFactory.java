/*
 * Wraps KeyModule.provide as a Dagger Factory of String. create hands out one shared instance held
 * in a lazily loaded holder class, and get delegates to the static provide.
 */
package com.sylelor.team.commshub.info.group;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class AddOwnerShipFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddOwnerShipFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null. The module returns a string
    // literal, so this check always passes.
    return Preconditions.checkNotNullFromProvides(AddOwnerShipFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this holder class once, on first access, so every call to create returns
   * the same factory object.
   */
  private static final class InstanceHolder {
    private static final AddOwnerShipFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddOwnerShipFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
