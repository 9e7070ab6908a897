package com.sylelor.team.di.zendesk;

import android.content.Context;

import com.sylelor.team.di.auth.AuthHandler;
import com.sylelor.team.di.net.external.ExternalIntegrationApisExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds ZendeskManagerImpl, resolving all four dependencies on every get call.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ZendeskManagerImpl_Factory implements Factory<ZendeskManagerImpl> {
  private Provider<ExternalIntegrationApisExecutor> executorProvider;

  private Provider<ZendeskCache> cacheProvider;

  private Provider<AuthHandler> authHandlerProvider;

  private Provider<Context> contextProvider;

  @Override
  public ZendeskManagerImpl get() {
    return newInstance(executorProvider.get(), cacheProvider.get(), authHandlerProvider.get(), contextProvider.get());
  }

  /**
   * Arguments follow the constructor's order, which differs from the field order above; keep them
   * in step if the constructor changes.
   */
  public static ZendeskManagerImpl newInstance(ExternalIntegrationApisExecutor executor,
      ZendeskCache cache, AuthHandler authHandler, Context context) {
    return new ZendeskManagerImpl(executor, cache, authHandler, context);
  }
}
