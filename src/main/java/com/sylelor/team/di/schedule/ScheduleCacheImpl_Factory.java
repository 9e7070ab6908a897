/*
 * Builds ScheduleCacheImpl for Dagger from one AuthManager provider. create stores the provider,
 * and each get() asks it for an AuthManager at that moment and hands it to newInstance, which
 * calls the constructor. Nothing is cached here and no scope is recorded, so two get() calls give
 * two separate caches.
 */
package com.sylelor.team.di.schedule;

import com.sylelor.team.di.auth.AuthManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScheduleCacheImpl_Factory implements Factory<ScheduleCacheImpl> {
  private final Provider<AuthManager> authManagerProvider;

  public ScheduleCacheImpl_Factory(Provider<AuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public ScheduleCacheImpl get() {
    return newInstance(authManagerProvider.get());
  }

  public static ScheduleCacheImpl_Factory create(Provider<AuthManager> authManagerProvider) {
    return new ScheduleCacheImpl_Factory(authManagerProvider);
  }

  public static ScheduleCacheImpl newInstance(AuthManager authManager) {
    return new ScheduleCacheImpl(authManager);
  }
}
