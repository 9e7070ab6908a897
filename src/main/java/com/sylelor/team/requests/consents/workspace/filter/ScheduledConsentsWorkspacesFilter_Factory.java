/*
 * Builds ScheduledConsentsWorkspacesFilter from a provider of AuthHandler. get fetches a handler
 * and calls newInstance, which builds a new filter each time. The Singleton scope metadata tells
 * the component to cache the result, so callers of the component's provider share one filter.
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
public final class ScheduledConsentsWorkspacesFilter_Factory implements Factory<ScheduledConsentsWorkspacesFilter> {
  private Provider<AuthHandler> handlerProvider;

  public ScheduledConsentsWorkspacesFilter_Factory(Provider<AuthHandler> handlerProvider) {
    this.handlerProvider = handlerProvider;
  }

  @Override
  public ScheduledConsentsWorkspacesFilter get() {
    // The handler is fetched only when a filter is actually built, not when the factory is
    // created.
    return newInstance(handlerProvider.get());
  }

  public static ScheduledConsentsWorkspacesFilter_Factory create(Provider<AuthHandler> handlerProvider) {
    return new ScheduledConsentsWorkspacesFilter_Factory(handlerProvider);
  }

  public static ScheduledConsentsWorkspacesFilter newInstance(AuthHandler handler) {
    return new ScheduledConsentsWorkspacesFilter(handler);
  }
}
