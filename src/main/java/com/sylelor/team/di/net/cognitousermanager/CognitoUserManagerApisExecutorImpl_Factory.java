/*
 * Dagger factory for CognitoUserManagerApisExecutorImpl, keyed to the application Context
 * qualifier: the injector builds it through create(), then get() resolves the Context and
 * newInstance constructs the executor, so callers outside injection can also use newInstance
 * directly.
 */
package com.sylelor.team.di.net.cognitousermanager;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CognitoUserManagerApisExecutorImpl_Factory implements Factory<CognitoUserManagerApisExecutorImpl> {
  private final Provider<Context> contextProvider;

  public CognitoUserManagerApisExecutorImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CognitoUserManagerApisExecutorImpl get() {
    // No caching happens here; two get() calls yield two separate executors.
    return newInstance(contextProvider.get());
  }

  public static CognitoUserManagerApisExecutorImpl_Factory create(Provider<Context> contextProvider) {
    return new CognitoUserManagerApisExecutorImpl_Factory(contextProvider);
  }

  public static CognitoUserManagerApisExecutorImpl newInstance(Context context) {
    return new CognitoUserManagerApisExecutorImpl(context);
  }
}
