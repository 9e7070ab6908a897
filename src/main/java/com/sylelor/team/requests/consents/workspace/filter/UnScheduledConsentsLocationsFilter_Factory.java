/*
 * Builds UnScheduledConsentsLocationsFilter from an AuthManager obtained through a provider. get()
 * resolves the provider and calls newInstance(), which invokes the constructor. create() only
 * wraps the provider.
 */
package com.sylelor.team.requests.consents.workspace.filter;

import com.sylelor.team.di.auth.AuthManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the Singleton scope; any caching to one instance happens in the component around this
 * factory, since get() builds a new filter on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnScheduledConsentsLocationsFilter_Factory implements Factory<UnScheduledConsentsLocationsFilter> {
  private Provider<AuthManager> managerProvider;

  public UnScheduledConsentsLocationsFilter_Factory(Provider<AuthManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public UnScheduledConsentsLocationsFilter get() {
    return newInstance(managerProvider.get());
  }

  public static UnScheduledConsentsLocationsFilter_Factory create(Provider<AuthManager> managerProvider) {
    return new UnScheduledConsentsLocationsFilter_Factory(managerProvider);
  }

  public static UnScheduledConsentsLocationsFilter newInstance(AuthManager manager) {
    return new UnScheduledConsentsLocationsFilter(manager);
  }
}
