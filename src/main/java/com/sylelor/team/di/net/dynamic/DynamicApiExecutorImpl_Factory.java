/*
 * Dagger factory for DynamicApiExecutorImpl. It stores a provider of the application-qualified
 * Context and, whenever an instance is requested, builds a new one from the Context that provider
 * returns.
 */
package com.sylelor.team.di.net.dynamic;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DynamicApiExecutorImpl_Factory implements Factory<DynamicApiExecutorImpl> {
  private final Provider<Context> contextProvider;

  public DynamicApiExecutorImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DynamicApiExecutorImpl get() {
    // No caching happens here. Two calls give two distinct objects, and any sharing has to come
    // from whatever wraps this factory.
    return newInstance(contextProvider.get());
  }

  public static DynamicApiExecutorImpl_Factory create(Provider<Context> contextProvider) {
    return new DynamicApiExecutorImpl_Factory(contextProvider);
  }

  public static DynamicApiExecutorImpl newInstance(Context context) {
    return new DynamicApiExecutorImpl(context);
  }
}
