/*
 * Exposes KeyModule's key string to Dagger as a Factory of String. get and provide both delegate
 * to KeyModule.provide, and create returns one shared, stateless instance.
 */
package com.sylelor.team.requests.absence.approved;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ApprovedAbsenceRequestsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ApprovedAbsenceRequestsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded only on first use, so the single instance is created lazily
    // without any locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, because the key binding
    // is non-null.
    return (String) Preconditions.checkNotNullFromProvides(ApprovedAbsenceRequestsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ApprovedAbsenceRequestsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ApprovedAbsenceRequestsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
