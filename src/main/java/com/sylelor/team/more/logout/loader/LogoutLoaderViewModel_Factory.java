/*
 * Builds LogoutLoaderViewModel objects for Dagger. Each get call resolves a fresh AuthManager from
 * the provider and passes it to the constructor through newInstance.
 */
package com.sylelor.team.more.logout.loader;

import com.sylelor.team.di.auth.AuthManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogoutLoaderViewModel_Factory implements Factory<LogoutLoaderViewModel> {
  private Provider<AuthManager> authManagerProvider;

  public LogoutLoaderViewModel_Factory(Provider<AuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public LogoutLoaderViewModel get() {
    return newInstance(authManagerProvider.get());
  }

  public static LogoutLoaderViewModel_Factory create(Provider<AuthManager> authManagerProvider) {
    return new LogoutLoaderViewModel_Factory(authManagerProvider);
  }

  /**
   * Static path for callers that already hold an AuthManager, bypassing the provider.
   */
  public static LogoutLoaderViewModel newInstance(AuthManager authManager) {
    return new LogoutLoaderViewModel(authManager);
  }
}
