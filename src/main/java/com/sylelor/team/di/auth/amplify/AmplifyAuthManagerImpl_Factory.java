/*
 * Builds AmplifyAuthManagerImpl from the application Context and an AmplifyCache. get() resolves
 * the two providers, context first, and forwards them to newInstance; create only wraps the
 * providers. The binding carries no scope, so each call yields a new manager.
 */
package com.sylelor.team.di.auth.amplify;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AmplifyAuthManagerImpl_Factory implements Factory<AmplifyAuthManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AmplifyCache> cacheProvider;

  public AmplifyAuthManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<AmplifyCache> cacheProvider) {
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public AmplifyAuthManagerImpl get() {
    // Both providers are resolved again on every call, so each manager receives whatever the cache
    // binding supplies at that moment.
    return newInstance(contextProvider.get(), cacheProvider.get());
  }

  public static AmplifyAuthManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<AmplifyCache> cacheProvider) {
    return new AmplifyAuthManagerImpl_Factory(contextProvider, cacheProvider);
  }

  public static AmplifyAuthManagerImpl newInstance(Context context, AmplifyCache cache) {
    return new AmplifyAuthManagerImpl(context, cache);
  }
}
