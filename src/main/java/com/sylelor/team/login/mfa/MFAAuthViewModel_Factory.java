/*
 * Supplies MFAAuthViewModel to Dagger. get obtains an AuthManager from the held provider on every
 * call and forwards it to newInstance, which constructs the view model.
 */
package com.sylelor.team.login.mfa;

import com.sylelor.team.di.auth.AuthManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MFAAuthViewModel_Factory implements Factory<MFAAuthViewModel> {
  /**
   * This provider is read on each get call. Whether the AuthManager instance is shared depends on
   * its binding's scope.
   */
  private Provider<AuthManager> authManagerProvider;

  public MFAAuthViewModel_Factory(Provider<AuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  /**
   * Can be called with an existing AuthManager to construct the view model without a provider.
   */
  public static MFAAuthViewModel newInstance(AuthManager authManager) {
    return new MFAAuthViewModel(authManager);
  }

  @Override
  public MFAAuthViewModel get() {
    return newInstance(authManagerProvider.get());
  }

  public static MFAAuthViewModel_Factory create(Provider<AuthManager> authManagerProvider) {
    return new MFAAuthViewModel_Factory(authManagerProvider);
  }
}
