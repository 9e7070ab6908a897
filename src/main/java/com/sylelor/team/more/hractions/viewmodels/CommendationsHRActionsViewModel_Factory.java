/*
 * Dagger factory that builds a CommendationsHRActionsViewModel from an HRActionsManager. Each get
 * call asks the provider for a manager and passes it to newInstance, so whether view models share
 * one manager depends on the binding behind the provider.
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
public final class CommendationsHRActionsViewModel_Factory implements Factory<CommendationsHRActionsViewModel> {
  private Provider<HRActionsManager> managerProvider;

  public CommendationsHRActionsViewModel_Factory(Provider<HRActionsManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public CommendationsHRActionsViewModel get() {
    return newInstance(managerProvider.get());
  }

  public static CommendationsHRActionsViewModel_Factory create(Provider<HRActionsManager> managerProvider) {
    return new CommendationsHRActionsViewModel_Factory(managerProvider);
  }

  /**
   * Static so a caller that already holds a manager can build the view model without a provider.
   */
  public static CommendationsHRActionsViewModel newInstance(HRActionsManager manager) {
    return new CommendationsHRActionsViewModel(manager);
  }
}
