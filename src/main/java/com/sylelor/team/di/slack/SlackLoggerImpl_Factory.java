/*
 * Dagger factory for SlackLoggerImpl with a single AuthManager provider. get resolves it and
 * passes it to newInstance, which calls the injected constructor.
 */
package com.sylelor.team.di.slack;

import com.sylelor.team.di.auth.AuthManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SlackLoggerImpl_Factory implements Factory<SlackLoggerImpl> {
  private Provider<AuthManager> authManagerProvider;

  public SlackLoggerImpl_Factory(Provider<AuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public SlackLoggerImpl get() {
    // No scope is recorded, so every call builds a new SlackLoggerImpl and with it a new Slack
    // client.
    return newInstance(authManagerProvider.get());
  }

  public static SlackLoggerImpl_Factory create(Provider<AuthManager> authManagerProvider) {
    return new SlackLoggerImpl_Factory(authManagerProvider);
  }

  public static SlackLoggerImpl newInstance(AuthManager authManager) {
    return new SlackLoggerImpl(authManager);
  }
}
