/*
 * Dagger factory that builds the cache from a Context provider and an AuthHandler provider. get
 * pulls one value from each provider on every call and passes them to the constructor through
 * newInstance. This class does no caching or scoping of its own.
 */
package com.sylelor.team.di.zendesk;

import android.content.Context;

import com.sylelor.team.di.auth.AuthHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ZendeskCache_Factory implements Factory<ZendeskCache> {
  private Provider<Context> contextProvider;

  private Provider<AuthHandler> authHandlerProvider;

  public ZendeskCache_Factory(Provider<Context> contextProvider,
      Provider<AuthHandler> authHandlerProvider) {
    this.contextProvider = contextProvider;
    this.authHandlerProvider = authHandlerProvider;
  }

  @Override
  public ZendeskCache get() {
    // Each call resolves both providers and constructs a new instance.
    return newInstance(contextProvider.get(), authHandlerProvider.get());
  }

  public static ZendeskCache_Factory create(Provider<Context> contextProvider,
      Provider<AuthHandler> authHandlerProvider) {
    return new ZendeskCache_Factory(contextProvider, authHandlerProvider);
  }

  /**
   * Static entry point that lets generated component code construct the object without a factory
   * instance.
   */
  public static ZendeskCache newInstance(Context context, AuthHandler authHandler) {
    return new ZendeskCache(context, authHandler);
  }
}
