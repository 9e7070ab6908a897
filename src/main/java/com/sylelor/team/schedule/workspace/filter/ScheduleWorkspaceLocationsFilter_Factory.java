/*
 * Builds ScheduleWorkspaceLocationsFilter instances for dependency injection, taking the
 * AuthManager from a Provider only when get() is called. Callers that already hold an AuthManager
 * can use the static newInstance instead.
 */
package com.sylelor.team.schedule.workspace.filter;

import com.sylelor.team.di.auth.AuthManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope metadata describes the binding, but get() still constructs a new filter on
 * every call, so any reuse happens outside this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ScheduleWorkspaceLocationsFilter_Factory implements Factory<ScheduleWorkspaceLocationsFilter> {
  private Provider authManagerProvider;

  public ScheduleWorkspaceLocationsFilter_Factory(Provider authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public ScheduleWorkspaceLocationsFilter get() {
    // The dependency is resolved only here, so the provider is not touched until a filter is
    // actually requested.
    return newInstance((AuthManager) authManagerProvider.get());
  }

  public static ScheduleWorkspaceLocationsFilter_Factory create(Provider authManagerProvider) {
    return new ScheduleWorkspaceLocationsFilter_Factory(authManagerProvider);
  }

  public static ScheduleWorkspaceLocationsFilter newInstance(AuthManager authManager) {
    return new ScheduleWorkspaceLocationsFilter(authManager);
  }
}
