/*
 * Builds TeamApisExecutorImpl instances for Dagger from an application Context provider. get()
 * asks the provider for a Context on every call and passes it to newInstance, so each call yields
 * a new executor. create() wraps a provider in a factory, and newInstance constructs an executor
 * directly from a given Context.
 */
package com.sylelor.team.di.net.team;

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
public final class TeamApisExecutorImpl_Factory implements Factory<TeamApisExecutorImpl> {
  private Provider<Context> contextProvider;

  public TeamApisExecutorImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TeamApisExecutorImpl get() {
    return newInstance(contextProvider.get());
  }

  public static TeamApisExecutorImpl_Factory create(Provider<Context> contextProvider) {
    return new TeamApisExecutorImpl_Factory(contextProvider);
  }

  public static TeamApisExecutorImpl newInstance(Context context) {
    return new TeamApisExecutorImpl(context);
  }
}
