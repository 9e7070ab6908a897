/*
 * Dagger factory for CommunicationApisExecutorImpl: it holds a Provider of the application
 * Context, and each get() resolves that Context and passes it to newInstance, which constructs a
 * new executor.
 */
package com.sylelor.team.di.net.communication;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CommunicationApisExecutorImpl_Factory implements Factory<CommunicationApisExecutorImpl> {
  private final Provider<Context> contextProvider;

  public CommunicationApisExecutorImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CommunicationApisExecutorImpl get() {
    // Every call builds a separate executor, so any tracked base URL state lives per instance
    // unless a caller reuses one.
    return newInstance(contextProvider.get());
  }

  public static CommunicationApisExecutorImpl_Factory create(Provider<Context> contextProvider) {
    return new CommunicationApisExecutorImpl_Factory(contextProvider);
  }

  public static CommunicationApisExecutorImpl newInstance(Context context) {
    return new CommunicationApisExecutorImpl(context);
  }
}
