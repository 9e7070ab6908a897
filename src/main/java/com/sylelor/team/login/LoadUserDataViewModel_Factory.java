/*
 * Builds LoadUserDataViewModel from three providers. The constructor and create store providers
 * for UserDataLoaderManager, MaintenanceHelper and AuthManager; get() resolves each provider and
 * passes the values to newInstance, which calls the constructor with them in that order.
 */
package com.sylelor.team.login;

import com.sylelor.team.di.appconfig.maintenance.MaintenanceHelper;
import com.sylelor.team.di.auth.AuthManager;
import com.sylelor.team.di.switchuser.UserDataLoaderManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadUserDataViewModel_Factory implements Factory<LoadUserDataViewModel> {
  /**
   * Providers are kept instead of values so that each get() resolves its dependencies at that
   * moment.
   */
  private Provider<UserDataLoaderManager> userDataLoaderManagerProvider;

  private Provider<MaintenanceHelper> maintenanceHelperProvider;

  private Provider<AuthManager> authManagerProvider;

  public LoadUserDataViewModel_Factory(Provider<UserDataLoaderManager> userDataLoaderManagerProvider,
      Provider<MaintenanceHelper> maintenanceHelperProvider,
      Provider<AuthManager> authManagerProvider) {
    this.userDataLoaderManagerProvider = userDataLoaderManagerProvider;
    this.maintenanceHelperProvider = maintenanceHelperProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public LoadUserDataViewModel get() {
    // Providers are queried in argument order: loader manager, maintenance helper, then auth
    // manager; if one throws, the later ones are not asked and no view model is built.
    return newInstance(userDataLoaderManagerProvider.get(), maintenanceHelperProvider.get(), authManagerProvider.get());
  }

  public static LoadUserDataViewModel_Factory create(Provider<UserDataLoaderManager> userDataLoaderManagerProvider,
      Provider<MaintenanceHelper> maintenanceHelperProvider,
      Provider<AuthManager> authManagerProvider) {
    // Static alternative to the constructor, taking the same providers in the same order and
    // returning a new factory each time.
    return new LoadUserDataViewModel_Factory(userDataLoaderManagerProvider, maintenanceHelperProvider, authManagerProvider);
  }

  /**
   * Takes already-resolved dependencies, so callers can build the view model without providers;
   * values reach the constructor in the order listed.
   */
  public static LoadUserDataViewModel newInstance(UserDataLoaderManager userDataLoaderManager,
      MaintenanceHelper maintenanceHelper, AuthManager authManager) {
    return new LoadUserDataViewModel(userDataLoaderManager, maintenanceHelper, authManager);
  }
}
