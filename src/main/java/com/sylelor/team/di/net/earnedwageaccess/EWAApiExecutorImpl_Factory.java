/*
 * Produces EWAApiExecutorImpl objects for Dagger from a single dependency. That dependency is a
 * Context, marked by the qualifier metadata as the application context, which is fetched from the
 * stored provider at request time.
 */
package com.sylelor.team.di.net.earnedwageaccess;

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
public final class EWAApiExecutorImpl_Factory implements Factory<EWAApiExecutorImpl> {
  private final Provider<Context> contextProvider;

  public EWAApiExecutorImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EWAApiExecutorImpl get() {
    // Every call builds a new EWAApiExecutorImpl from whatever Context the provider currently
    // returns; the factory keeps no result between calls.
    return newInstance(contextProvider.get());
  }

  public static EWAApiExecutorImpl_Factory create(Provider<Context> contextProvider) {
    return new EWAApiExecutorImpl_Factory(contextProvider);
  }

  public static EWAApiExecutorImpl newInstance(Context context) {
    return new EWAApiExecutorImpl(context);
  }
}
