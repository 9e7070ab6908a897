/*
 * Builds RemoteClockCache for Dagger from a single AuthManager provider. The provider is read
 * inside each get(), not when the factory is made, and the result goes straight to the
 * RemoteClockCache constructor through newInstance. With no scope recorded, each get() returns a
 * distinct cache object.
 */
package com.sylelor.team.di.schedule.remoteclock;

import com.sylelor.team.di.auth.AuthManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteClockCache_Factory implements Factory<RemoteClockCache> {
  private final Provider<AuthManager> authManagerProvider;

  public RemoteClockCache_Factory(Provider<AuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public RemoteClockCache get() {
    return newInstance(authManagerProvider.get());
  }

  public static RemoteClockCache_Factory create(Provider<AuthManager> authManagerProvider) {
    return new RemoteClockCache_Factory(authManagerProvider);
  }

  public static RemoteClockCache newInstance(AuthManager authManager) {
    return new RemoteClockCache(authManager);
  }
}
