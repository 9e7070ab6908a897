/*
 * Dagger factory for LpmAggregatorApisExecutorImpl, fed by a Provider of the Hilt application
 * Context. Construction takes two steps: create() keeps the provider without touching it, and each
 * get() call resolves a Context and passes it to newInstance(), so repeated calls produce separate
 * executors.
 */
package com.sylelor.team.di.net.lpmaggregator;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LpmAggregatorApisExecutorImpl_Factory implements Factory<LpmAggregatorApisExecutorImpl> {
  // Read only in get(), and only the constructor assigns it.
  private Provider<Context> contextProvider;

  public LpmAggregatorApisExecutorImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LpmAggregatorApisExecutorImpl get() {
    return newInstance(contextProvider.get());
  }

  public static LpmAggregatorApisExecutorImpl_Factory create(Provider<Context> contextProvider) {
    return new LpmAggregatorApisExecutorImpl_Factory(contextProvider);
  }

  public static LpmAggregatorApisExecutorImpl newInstance(Context context) {
    return new LpmAggregatorApisExecutorImpl(context);
  }
}
