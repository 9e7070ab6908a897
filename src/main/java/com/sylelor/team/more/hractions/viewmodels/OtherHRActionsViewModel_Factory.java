/*
 * Dagger factory that builds an OtherHRActionsViewModel from an HRActionsManager. Each get call
 * asks the provider for a manager and passes it to newInstance, so whether view models share one
 * manager depends on the binding behind the provider.
 */
package com.sylelor.team.more.hractions.viewmodels;

import com.sylelor.team.di.hractions.HRActionsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtherHRActionsViewModel_Factory implements Factory<OtherHRActionsViewModel> {
  private Provider<HRActionsManager> managerProvider;

  public OtherHRActionsViewModel_Factory(Provider<HRActionsManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public OtherHRActionsViewModel get() {
    return newInstance(managerProvider.get());
  }

  public static OtherHRActionsViewModel_Factory create(Provider<HRActionsManager> managerProvider) {
    return new OtherHRActionsViewModel_Factory(managerProvider);
  }

  /**
   * Static so a caller that already holds a manager can build the view model without a provider.
   */
  public static OtherHRActionsViewModel newInstance(HRActionsManager manager) {
    return new OtherHRActionsViewModel(manager);
  }
}
