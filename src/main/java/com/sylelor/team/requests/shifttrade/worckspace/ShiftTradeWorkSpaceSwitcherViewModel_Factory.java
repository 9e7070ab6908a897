/*
 * Builds ShiftTradeWorkSpaceSwitcherViewModel from a provider of WorkSpaceManager. get asks the
 * provider for a manager on each call and hands it to newInstance, so every call yields a new view
 * model. The empty ScopeMetadata marks the binding unscoped.
 */
package com.sylelor.team.requests.shifttrade.worckspace;

import com.sylelor.team.di.workspace.WorkSpaceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShiftTradeWorkSpaceSwitcherViewModel_Factory implements Factory<ShiftTradeWorkSpaceSwitcherViewModel> {
  private Provider<WorkSpaceManager> managerProvider;

  public ShiftTradeWorkSpaceSwitcherViewModel_Factory(Provider<WorkSpaceManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ShiftTradeWorkSpaceSwitcherViewModel get() {
    // Whether successive view models share a manager depends on the manager's own binding, since
    // the provider is asked anew here.
    return newInstance(managerProvider.get());
  }

  public static ShiftTradeWorkSpaceSwitcherViewModel_Factory create(Provider<WorkSpaceManager> managerProvider) {
    return new ShiftTradeWorkSpaceSwitcherViewModel_Factory(managerProvider);
  }

  public static ShiftTradeWorkSpaceSwitcherViewModel newInstance(WorkSpaceManager manager) {
    return new ShiftTradeWorkSpaceSwitcherViewModel(manager);
  }
}
