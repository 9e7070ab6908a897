/*
 * Creates UnScheduledConsentsWorkspacesFilter objects for the dependency graph, each built around
 * an AuthHandler taken from the stored provider. get and newInstance build a fresh filter per
 * call. The Singleton scope metadata lets the component wrap this factory in a caching provider,
 * so one filter is shared.
 */
package com.sylelor.team.requests.consents.workspace.filter;

import com.sylelor.team.di.auth.AuthHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnScheduledConsentsWorkspacesFilter_Factory implements Factory<UnScheduledConsentsWorkspacesFilter> {
  private Provider<AuthHandler> handlerProvider;

  public UnScheduledConsentsWorkspacesFilter_Factory(Provider<AuthHandler> handlerProvider) {
    this.handlerProvider = handlerProvider;
  }

  @Override
  public UnScheduledConsentsWorkspacesFilter get() {
    // Fetching from the provider here, rather than in the constructor, lets the graph create the
    // factory before any AuthHandler exists.
    return newInstance(handlerProvider.get());
  }

  public static UnScheduledConsentsWorkspacesFilter_Factory create(Provider<AuthHandler> handlerProvider) {
    return new UnScheduledConsentsWorkspacesFilter_Factory(handlerProvider);
  }

  public static UnScheduledConsentsWorkspacesFilter newInstance(AuthHandler handler) {
    return new UnScheduledConsentsWorkspacesFilter(handler);
  }
}
