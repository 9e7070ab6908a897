/*
 * Builds ScheduledConsentsWorkspaceLocationsSelectorViewModel from a BrandsManager obtained
 * through a provider. create() only wraps the provider. get() resolves it and passes the result to
 * newInstance(), which calls the constructor directly. Nothing is cached here, so each get()
 * yields a new view model.
 */
package com.sylelor.team.requests.consents.workspace.locations.scheduled;

import com.sylelor.team.di.brands.BrandsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata marks the view model as unscoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScheduledConsentsWorkspaceLocationsSelectorViewModel_Factory implements Factory<ScheduledConsentsWorkspaceLocationsSelectorViewModel> {
  private Provider<BrandsManager> managerProvider;

  public ScheduledConsentsWorkspaceLocationsSelectorViewModel_Factory(Provider<BrandsManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ScheduledConsentsWorkspaceLocationsSelectorViewModel get() {
    // Whether the same BrandsManager comes back on each call depends on that provider's own scope.
    return newInstance(managerProvider.get());
  }

  public static ScheduledConsentsWorkspaceLocationsSelectorViewModel_Factory create(Provider<BrandsManager> managerProvider) {
    return new ScheduledConsentsWorkspaceLocationsSelectorViewModel_Factory(managerProvider);
  }

  public static ScheduledConsentsWorkspaceLocationsSelectorViewModel newInstance(
      BrandsManager manager) {
    return new ScheduledConsentsWorkspaceLocationsSelectorViewModel(manager);
  }
}
