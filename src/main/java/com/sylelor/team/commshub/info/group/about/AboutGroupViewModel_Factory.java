/*
 * Builds AboutGroupViewModel from a provider of CommsHubManager. The constructor and create only
 * store the provider. Each get asks that provider for a manager and passes it to newInstance, so
 * every call yields a fresh view model.
 */
package com.sylelor.team.commshub.info.group.about;

import com.sylelor.team.di.commshub.CommsHubManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AboutGroupViewModel_Factory implements Factory<AboutGroupViewModel> {
  private Provider<CommsHubManager> managerProvider;

  public AboutGroupViewModel_Factory(Provider<CommsHubManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public AboutGroupViewModel get() {
    // The provider is queried on every call, so whether view models share one manager depends on
    // how CommsHubManager is scoped.
    return newInstance(managerProvider.get());
  }

  public static AboutGroupViewModel_Factory create(Provider<CommsHubManager> managerProvider) {
    return new AboutGroupViewModel_Factory(managerProvider);
  }

  /**
   * Takes an already resolved manager, so callers can build the view model without a provider.
   */
  public static AboutGroupViewModel newInstance(CommsHubManager manager) {
    return new AboutGroupViewModel(manager);
  }
}
