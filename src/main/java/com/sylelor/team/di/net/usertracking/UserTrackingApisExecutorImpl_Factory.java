/*
 * Makes UserTrackingApisExecutorImpl objects for Dagger from a provider of the application
 * Context. create wraps the provider. get reads a Context from it and calls newInstance, which
 * invokes the constructor with that Context.
 */
package com.sylelor.team.di.net.usertracking;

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
    "rawtypes"
})
public final class UserTrackingApisExecutorImpl_Factory implements Factory<UserTrackingApisExecutorImpl> {
  private Provider<Context> contextProvider;

  public UserTrackingApisExecutorImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserTrackingApisExecutorImpl get() {
    // Nothing is memoized, so two calls give two distinct executors built from whatever Contexts
    // the provider returns.
    return newInstance(contextProvider.get());
  }

  public static UserTrackingApisExecutorImpl_Factory create(Provider<Context> contextProvider) {
    return new UserTrackingApisExecutorImpl_Factory(contextProvider);
  }

  public static UserTrackingApisExecutorImpl newInstance(Context context) {
    return new UserTrackingApisExecutorImpl(context);
  }
}
