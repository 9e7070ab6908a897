package com.sylelor.team.schedule.ui.consents;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * @generated
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ApproveConsentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ApproveConsentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ApproveConsentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ApproveConsentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ApproveConsentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
