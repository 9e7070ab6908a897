/*
 * Supplies the BusinessesSelectorViewModel key string to Dagger through a single shared factory
 * instance.
 */
package com.sylelor.team.more.notificationsettings.base.businesses;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BusinessesSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BusinessesSelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null; here the module returns a string
    // literal, so the check always passes.
    return Preconditions.checkNotNullFromProvides(BusinessesSelectorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class defers creating the instance until create is first called, and JVM class
     * initialisation ensures only one instance is made.
     */
    private static final BusinessesSelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BusinessesSelectorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
