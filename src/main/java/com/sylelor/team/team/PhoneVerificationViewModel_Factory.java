/*
 * Builds PhoneVerificationViewModel instances from a CoreManager. create and the constructor only
 * store the provider, so no manager is resolved until get runs. newInstance builds a view model
 * from a manager the caller already holds.
 */
package com.sylelor.team.team;

import com.sylelor.team.core.CoreManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhoneVerificationViewModel_Factory implements Factory<PhoneVerificationViewModel> {
  private Provider<CoreManager> managerProvider;

  public PhoneVerificationViewModel_Factory(Provider<CoreManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public PhoneVerificationViewModel get() {
    // The provider is asked again on every get, so each view model gets whatever the CoreManager
    // binding returns at that moment, shared or fresh as its scope decides.
    return newInstance(managerProvider.get());
  }

  public static PhoneVerificationViewModel_Factory create(Provider<CoreManager> managerProvider) {
    return new PhoneVerificationViewModel_Factory(managerProvider);
  }

  public static PhoneVerificationViewModel newInstance(CoreManager manager) {
    return new PhoneVerificationViewModel(manager);
  }
}
