/*
 * Dagger factory for BenefitsApisExecutorImpl: create() stores a Provider of the application
 * Context, and each get() takes a Context from it and hands it to newInstance, which only calls
 * the constructor.
 */
package com.sylelor.team.di.net.benefits;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class BenefitsApisExecutorImpl_Factory implements Factory<BenefitsApisExecutorImpl> {
  private final Provider<Context> contextProvider;

  public BenefitsApisExecutorImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BenefitsApisExecutorImpl get() {
    // The Context is resolved on every call rather than once at construction, and a fresh executor
    // results each time.
    return newInstance(contextProvider.get());
  }

  public static BenefitsApisExecutorImpl_Factory create(Provider<Context> contextProvider) {
    return new BenefitsApisExecutorImpl_Factory(contextProvider);
  }

  public static BenefitsApisExecutorImpl newInstance(Context context) {
    return new BenefitsApisExecutorImpl(context);
  }
}
