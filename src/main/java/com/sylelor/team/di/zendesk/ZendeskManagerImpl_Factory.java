/*
 * Dagger factory for the manager implementation, which it wires with an API executor, the cache,
 * an AuthHandler and a Context. get resolves all four providers and calls newInstance, which
 * passes them to the constructor in that order. The qualifier metadata records the
 * application-context qualifier on one dependency. This class keeps no instance, so each get
 * builds a new manager.
 */
package com.sylelor.team.di.zendesk;

import android.content.Context;

import com.sylelor.team.di.auth.AuthHandler;
import com.sylelor.team.di.net.external.ExternalIntegrationApisExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ZendeskManagerImpl_Factory implements Factory<ZendeskManagerImpl> {
  private Provider<ExternalIntegrationApisExecutor> executorProvider;

  private Provider<ZendeskCache> cacheProvider;

  private Provider<AuthHandler> authHandlerProvider;

  private Provider<Context> contextProvider;

  public ZendeskManagerImpl_Factory(Provider<ExternalIntegrationApisExecutor> executorProvider,
      Provider<ZendeskCache> cacheProvider, Provider<AuthHandler> authHandlerProvider,
      Provider<Context> contextProvider) {
    this.executorProvider = executorProvider;
    this.cacheProvider = cacheProvider;
    this.authHandlerProvider = authHandlerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ZendeskManagerImpl get() {
    // The cache comes from its own provider, so whether managers share one cache depends on how
    // that provider is scoped.
    return newInstance(executorProvider.get(), cacheProvider.get(), authHandlerProvider.get(), contextProvider.get());
  }

  /**
   * Only stores the providers and resolves none of them until get is called.
   */
  public static ZendeskManagerImpl_Factory create(Provider<ExternalIntegrationApisExecutor> executorProvider,
      Provider<ZendeskCache> cacheProvider, Provider<AuthHandler> authHandlerProvider,
      Provider<Context> contextProvider) {
    return new ZendeskManagerImpl_Factory(executorProvider, cacheProvider, authHandlerProvider, contextProvider);
  }

  /**
   * Parameter order must match the manager's constructor, because generated component code may
   * call this directly.
   */
  public static ZendeskManagerImpl newInstance(ExternalIntegrationApisExecutor executor,
      ZendeskCache cache, AuthHandler authHandler, Context context) {
    return new ZendeskManagerImpl(executor, cache, authHandler, context);
  }
}
