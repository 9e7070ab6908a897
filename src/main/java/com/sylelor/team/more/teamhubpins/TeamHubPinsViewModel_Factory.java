/*
 * Builds TeamHubPinsViewModel instances for Dagger from three providers. get reads each provider
 * at call time and hands the brands, auth and workspace managers to newInstance, which calls the
 * constructor. create is the static entry used to wire the factory. newInstance lets callers build
 * the view model from values they already hold.
 */
package com.sylelor.team.more.teamhubpins;

import com.sylelor.team.di.auth.AuthManager;
import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.mblworkspace.WorkspaceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TeamHubPinsViewModel_Factory implements Factory<TeamHubPinsViewModel> {
  private Provider<BrandsManager> brandsManagerProvider;

  private Provider<AuthManager> authManagerProvider;

  private Provider<WorkspaceManager> workspaceManagerProvider;

  public TeamHubPinsViewModel_Factory(Provider<BrandsManager> brandsManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<WorkspaceManager> workspaceManagerProvider) {
    this.brandsManagerProvider = brandsManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.workspaceManagerProvider = workspaceManagerProvider;
  }

  @Override
  public TeamHubPinsViewModel get() {
    // Arguments follow constructor order. Each get call yields a new view model, while the
    // managers may be shared, depending on how their providers are scoped.
    return newInstance(brandsManagerProvider.get(), authManagerProvider.get(), workspaceManagerProvider.get());
  }

  public static TeamHubPinsViewModel_Factory create(Provider<BrandsManager> brandsManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<WorkspaceManager> workspaceManagerProvider) {
    return new TeamHubPinsViewModel_Factory(brandsManagerProvider, authManagerProvider, workspaceManagerProvider);
  }

  public static TeamHubPinsViewModel newInstance(BrandsManager brandsManager,
      AuthManager authManager, WorkspaceManager workspaceManager) {
    return new TeamHubPinsViewModel(brandsManager, authManager, workspaceManager);
  }
}
