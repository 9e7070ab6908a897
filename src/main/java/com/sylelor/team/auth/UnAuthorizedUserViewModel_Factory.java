/*
 * Dagger factory for UnAuthorizedUserViewModel. get() takes one AuthManager and one BrandsManager
 * from their providers on every call, in constructor argument order, and passes them to
 * newInstance, which calls the constructor directly. Whether separate view models share the same
 * managers depends on how the providers are bound.
 */
package com.sylelor.team.auth;

import com.sylelor.team.di.auth.AuthManager;
import com.sylelor.team.di.brands.BrandsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnAuthorizedUserViewModel_Factory implements Factory<UnAuthorizedUserViewModel> {
  private Provider<AuthManager> authManagerProvider;

  private Provider<BrandsManager> brandsManagerProvider;

  public UnAuthorizedUserViewModel_Factory(Provider<AuthManager> authManagerProvider,
      Provider<BrandsManager> brandsManagerProvider) {
    this.authManagerProvider = authManagerProvider;
    this.brandsManagerProvider = brandsManagerProvider;
  }

  @Override
  public UnAuthorizedUserViewModel get() {
    return newInstance(authManagerProvider.get(), brandsManagerProvider.get());
  }

  public static UnAuthorizedUserViewModel_Factory create(Provider<AuthManager> authManagerProvider,
      Provider<BrandsManager> brandsManagerProvider) {
    // The providers are stored unresolved; no manager is fetched until get is called.
    return new UnAuthorizedUserViewModel_Factory(authManagerProvider, brandsManagerProvider);
  }

  public static UnAuthorizedUserViewModel newInstance(AuthManager authManager,
      BrandsManager brandsManager) {
    return new UnAuthorizedUserViewModel(authManager, brandsManager);
  }
}
