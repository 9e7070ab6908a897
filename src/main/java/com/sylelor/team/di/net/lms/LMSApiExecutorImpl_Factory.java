/*
 * Dagger factory that builds LMSApiExecutorImpl from a Context. The Context comes from a Provider
 * qualified with Hilt's application-context qualifier. create() wraps the provider, and get()
 * resolves it and delegates to newInstance(), so each call yields a new executor.
 */
package com.sylelor.team.di.net.lms;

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
public final class LMSApiExecutorImpl_Factory implements Factory<LMSApiExecutorImpl> {
  private Provider<Context> contextProvider;

  public LMSApiExecutorImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LMSApiExecutorImpl get() {
    // Nothing is cached here, and the Context is fetched again on every call.
    return newInstance(contextProvider.get());
  }

  public static LMSApiExecutorImpl_Factory create(Provider<Context> contextProvider) {
    return new LMSApiExecutorImpl_Factory(contextProvider);
  }

  public static LMSApiExecutorImpl newInstance(Context context) {
    return new LMSApiExecutorImpl(context);
  }
}
