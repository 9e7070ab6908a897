/*
 * Builds ForgotCompanyDomainViewModel instances for Dagger. Each get call asks the stored provider
 * for an AuthManager and passes it to newInstance, which runs the constructor directly.
 */
package com.sylelor.team.login.forgetdomain;

import com.sylelor.team.di.auth.AuthManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForgotCompanyDomainViewModel_Factory implements Factory<ForgotCompanyDomainViewModel> {
  /**
   * get reads this provider once per view model built, so whether instances share one AuthManager
   * depends on how AuthManager is bound.
   */
  private Provider<AuthManager> authManagerProvider;

  public ForgotCompanyDomainViewModel_Factory(Provider<AuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  /**
   * Lets callers build the view model with an AuthManager they already hold, bypassing the
   * provider.
   */
  public static ForgotCompanyDomainViewModel newInstance(AuthManager authManager) {
    return new ForgotCompanyDomainViewModel(authManager);
  }

  @Override
  public ForgotCompanyDomainViewModel get() {
    return newInstance(authManagerProvider.get());
  }

  public static ForgotCompanyDomainViewModel_Factory create(Provider<AuthManager> authManagerProvider) {
    return new ForgotCompanyDomainViewModel_Factory(authManagerProvider);
  }
}
