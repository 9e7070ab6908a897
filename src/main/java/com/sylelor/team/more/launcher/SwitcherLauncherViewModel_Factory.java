/*
 * Builds SwitcherLauncherViewModel objects for Dagger. Each get call pulls an AuthManager from the
 * provider, so every new view model receives whatever instance that provider yields at that
 * moment.
 */
package com.sylelor.team.more.launcher;

import com.sylelor.team.di.auth.AuthManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SwitcherLauncherViewModel_Factory implements Factory<SwitcherLauncherViewModel> {
  private Provider<AuthManager> authManagerProvider;

  public SwitcherLauncherViewModel_Factory(Provider<AuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public SwitcherLauncherViewModel get() {
    return newInstance(authManagerProvider.get());
  }

  public static SwitcherLauncherViewModel_Factory create(Provider<AuthManager> authManagerProvider) {
    return new SwitcherLauncherViewModel_Factory(authManagerProvider);
  }

  /**
   * Static entry for callers that already hold an AuthManager; get delegates here after resolving
   * the provider.
   */
  public static SwitcherLauncherViewModel newInstance(AuthManager authManager) {
    return new SwitcherLauncherViewModel(authManager);
  }
}
