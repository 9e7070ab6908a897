/*
 * Builds WorkspaceManagerImpl objects for the dependency graph from a workspace cache provider and
 * an auth manager provider. create stores both providers. Each get call fetches one value from
 * each provider and passes them to newInstance, which calls the constructor with the cache first
 * and the auth manager second.
 */
package com.sylelor.team.di.mblworkspace;

import com.sylelor.team.di.auth.AuthManager;
import com.sylelor.team.di.mblworkspace.preferences.WorkspaceCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WorkspaceManagerImpl_Factory implements Factory<WorkspaceManagerImpl> {
  private final Provider<WorkspaceCache> cacheProvider;

  private final Provider<AuthManager> authManagerProvider;

  public WorkspaceManagerImpl_Factory(Provider<WorkspaceCache> cacheProvider,
      Provider<AuthManager> authManagerProvider) {
    this.cacheProvider = cacheProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public WorkspaceManagerImpl get() {
    // The cache is fetched before the auth manager, matching the constructor order. A new manager
    // is returned on every call.
    return newInstance(cacheProvider.get(), authManagerProvider.get());
  }

  public static WorkspaceManagerImpl_Factory create(Provider<WorkspaceCache> cacheProvider,
      Provider<AuthManager> authManagerProvider) {
    return new WorkspaceManagerImpl_Factory(cacheProvider, authManagerProvider);
  }

  public static WorkspaceManagerImpl newInstance(WorkspaceCache cache, AuthManager authManager) {
    return new WorkspaceManagerImpl(cache, authManager);
  }
}
