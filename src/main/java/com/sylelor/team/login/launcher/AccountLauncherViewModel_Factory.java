/*
 * Produces AccountLauncherViewModel objects for Dagger. get pulls an AuthManager from the stored
 * provider and hands it to newInstance, which calls the constructor, so every call yields a new
 * view model.
 */
package com.sylelor.team.login.launcher;

import com.sylelor.team.di.auth.AuthManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountLauncherViewModel_Factory implements Factory<AccountLauncherViewModel> {
  /**
   * This provider is asked once per get call, so a single AuthManager is shared across view models
   * only if its binding is scoped.
   */
  private Provider<AuthManager> authManagerProvider;

  public AccountLauncherViewModel_Factory(Provider<AuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  public static AccountLauncherViewModel newInstance(AuthManager authManager) {
    return new AccountLauncherViewModel(authManager);
  }

  @Override
  public AccountLauncherViewModel get() {
    return newInstance(authManagerProvider.get());
  }

  public static AccountLauncherViewModel_Factory create(Provider<AuthManager> authManagerProvider) {
    return new AccountLauncherViewModel_Factory(authManagerProvider);
  }
}
