/*
 * Builds LottieSwitcherViewModel instances for Dagger. get reads the auth and workspace manager
 * providers at call time and hands both to newInstance, which calls the constructor. create is the
 * static entry used to wire the factory. newInstance lets callers build the view model from
 * managers they already hold.
 */
package com.sylelor.team.more.userswitcher;

import com.sylelor.team.di.auth.AuthManager;
import com.sylelor.team.di.mblworkspace.WorkspaceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LottieSwitcherViewModel_Factory implements Factory<LottieSwitcherViewModel> {
  private Provider<AuthManager> authManagerProvider;

  private Provider<WorkspaceManager> workspaceManagerProvider;

  public LottieSwitcherViewModel_Factory(Provider<AuthManager> authManagerProvider,
      Provider<WorkspaceManager> workspaceManagerProvider) {
    this.authManagerProvider = authManagerProvider;
    this.workspaceManagerProvider = workspaceManagerProvider;
  }

  @Override
  public LottieSwitcherViewModel get() {
    // Arguments follow constructor order, auth first. Each get call yields a new view model, while
    // the managers may be shared, depending on how their providers are scoped.
    return newInstance(authManagerProvider.get(), workspaceManagerProvider.get());
  }

  public static LottieSwitcherViewModel_Factory create(Provider<AuthManager> authManagerProvider,
      Provider<WorkspaceManager> workspaceManagerProvider) {
    return new LottieSwitcherViewModel_Factory(authManagerProvider, workspaceManagerProvider);
  }

  public static LottieSwitcherViewModel newInstance(AuthManager authManager,
      WorkspaceManager workspaceManager) {
    return new LottieSwitcherViewModel(authManager, workspaceManager);
  }
}
