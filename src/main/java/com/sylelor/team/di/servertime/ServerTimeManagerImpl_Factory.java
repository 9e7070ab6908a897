/*
 * Dagger factory that builds ServerTimeManagerImpl from a ServerTimeInterceptor provider and an
 * AuthManager provider. get resolves both and passes them to newInstance.
 */
package com.sylelor.team.di.servertime;

import com.sylelor.team.di.auth.AuthManager;
import com.sylelor.team.di.net.interceptors.ServerTimeInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope appears here only as metadata. get itself still constructs a new object
 * every time it runs.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServerTimeManagerImpl_Factory implements Factory<ServerTimeManagerImpl> {
  private Provider<ServerTimeInterceptor> interceptorProvider;

  private Provider<AuthManager> authManagerProvider;

  public ServerTimeManagerImpl_Factory(Provider<ServerTimeInterceptor> interceptorProvider,
      Provider<AuthManager> authManagerProvider) {
    this.interceptorProvider = interceptorProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public ServerTimeManagerImpl get() {
    // The interceptor is resolved before the auth manager, matching the constructor's parameter
    // order.
    return newInstance(interceptorProvider.get(), authManagerProvider.get());
  }

  public static ServerTimeManagerImpl_Factory create(Provider<ServerTimeInterceptor> interceptorProvider,
      Provider<AuthManager> authManagerProvider) {
    return new ServerTimeManagerImpl_Factory(interceptorProvider, authManagerProvider);
  }

  public static ServerTimeManagerImpl newInstance(ServerTimeInterceptor interceptor,
      AuthManager authManager) {
    return new ServerTimeManagerImpl(interceptor, authManager);
  }
}
