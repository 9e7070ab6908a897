/*
 * Supplies the KeyModule key string as a Factory. get and the static provide both call
 * KeyModule.provide and pass the result through checkNotNullFromProvides, which rejects a null
 * key. create always returns the one instance held in InstanceHolder.
 */
package com.sylelor.team.requests.consents.rejected;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RejectedConsentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RejectedConsentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RejectedConsentsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class delays building the instance until create first touches it, and class
     * initialization runs this only once.
     */
    private static final RejectedConsentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RejectedConsentsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
