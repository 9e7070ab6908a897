/*
 * Makes the KeyModule class-name string available to Dagger as a Factory<String>. Both get() and
 * the static provide() route through KeyModule.provide(), and create() always returns a single
 * shared instance that carries no state.
 */
package com.sylelor.team.requests.consents.approved;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ApprovedConsentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ApprovedConsentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the @Provides method yields null, since the key-set binding is not nullable.
    return Preconditions.checkNotNullFromProvides(ApprovedConsentsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built lazily on the first create() call, through the JVM's once-only class initialization.
     */
    private static final ApprovedConsentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ApprovedConsentsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
