/*
 * Dagger factory that builds a DisciplinaryHRActionsViewModel from an HRActionsManager. Each get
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
public final class DisciplinaryHRActionsViewModel_Factory implements Factory<DisciplinaryHRActionsViewModel> {
  private Provider<HRActionsManager> managerProvider;

  public DisciplinaryHRActionsViewModel_Factory(Provider<HRActionsManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public DisciplinaryHRActionsViewModel get() {
    return newInstance(managerProvider.get());
  }

  public static DisciplinaryHRActionsViewModel_Factory create(Provider<HRActionsManager> managerProvider) {
    return new DisciplinaryHRActionsViewModel_Factory(managerProvider);
  }

  /**
   * Static so a caller that already holds a manager can build the view model without a provider.
   */
  public static DisciplinaryHRActionsViewModel newInstance(HRActionsManager manager) {
    return new DisciplinaryHRActionsViewModel(manager);
  }
}
