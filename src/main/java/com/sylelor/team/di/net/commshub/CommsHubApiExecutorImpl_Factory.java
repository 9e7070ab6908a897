/*
 * Dagger factory for CommsHubApiExecutorImpl: create() wraps the application Context provider, and
 * get() resolves that Context and passes it through newInstance to the executor's constructor.
 */
package com.sylelor.team.di.net.commshub;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CommsHubApiExecutorImpl_Factory implements Factory<CommsHubApiExecutorImpl> {
  private final Provider<Context> contextProvider;

  public CommsHubApiExecutorImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CommsHubApiExecutorImpl get() {
    // The provider is read on each call and every call returns a newly constructed executor.
    return newInstance(contextProvider.get());
  }

  public static CommsHubApiExecutorImpl_Factory create(Provider<Context> contextProvider) {
    return new CommsHubApiExecutorImpl_Factory(contextProvider);
  }

  public static CommsHubApiExecutorImpl newInstance(Context context) {
    return new CommsHubApiExecutorImpl(context);
  }
}
