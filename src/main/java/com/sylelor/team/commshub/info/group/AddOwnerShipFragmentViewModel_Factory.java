/*
 * Builds AddOwnerShipFragmentViewModel instances for Dagger. create stores two providers, and each
 * get call pulls one AuthManager and one CommsHubManager from them and passes both to newInstance,
 * which runs the constructor directly.
 */
package com.sylelor.team.commshub.info.group;

import com.sylelor.team.di.auth.AuthManager;
import com.sylelor.team.di.commshub.CommsHubManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AddOwnerShipFragmentViewModel_Factory implements Factory<AddOwnerShipFragmentViewModel> {
  /**
   * The provider is kept instead of a resolved AuthManager, so the manager is fetched on every get
   * rather than once when the factory is built.
   */
  private Provider<AuthManager> authManagerProvider;

  private Provider<CommsHubManager> commsHubManagerProvider;

  public AddOwnerShipFragmentViewModel_Factory(Provider<AuthManager> authManagerProvider,
      Provider<CommsHubManager> commsHubManagerProvider) {
    this.authManagerProvider = authManagerProvider;
    this.commsHubManagerProvider = commsHubManagerProvider;
  }

  @Override
  public AddOwnerShipFragmentViewModel get() {
    // The providers are read in the constructor's argument order. Whether two calls to get share
    // one manager or receive fresh ones depends on how those providers are scoped.
    return newInstance(authManagerProvider.get(), commsHubManagerProvider.get());
  }

  public static AddOwnerShipFragmentViewModel_Factory create(Provider<AuthManager> authManagerProvider,
      Provider<CommsHubManager> commsHubManagerProvider) {
    return new AddOwnerShipFragmentViewModel_Factory(authManagerProvider, commsHubManagerProvider);
  }

  public static AddOwnerShipFragmentViewModel newInstance(AuthManager authManager,
      CommsHubManager commsHubManager) {
    return new AddOwnerShipFragmentViewModel(authManager, commsHubManager);
  }
}
