/*
 * Builds CacheRehydration objects from an application-qualified Context: get() resolves the
 * Context and passes it to newInstance, which calls the constructor.
 */
package com.sylelor.team.di.appconfig.cache;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded here only as metadata, while get() itself constructs a new
 * object on each call, so sharing one instance is up to whatever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CacheRehydration_Factory implements Factory<CacheRehydration> {
  private Provider<Context> contextProvider;

  public CacheRehydration_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CacheRehydration get() {
    return newInstance(contextProvider.get());
  }

  public static CacheRehydration_Factory create(Provider<Context> contextProvider) {
    return new CacheRehydration_Factory(contextProvider);
  }

  public static CacheRehydration newInstance(Context context) {
    return new CacheRehydration(context);
  }
}
