/*
 * Dagger factory for the KeyModule string, shared as one stateless instance and null-checked on
 * each provide call.
 */
package com.sylelor.team.requests.consents.confirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@ScopeMetadata
@DaggerGenerated
public final class RejectUnscheduledConsentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RejectUnscheduledConsentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same lazily created instance on every call; the nested holder class defers its
    // creation until create is first used.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails at the point of provision if KeyModule.provide ever returns null, instead of passing
    // the null into the key set.
    return (String) Preconditions.checkNotNullFromProvides(RejectUnscheduledConsentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RejectUnscheduledConsentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RejectUnscheduledConsentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
