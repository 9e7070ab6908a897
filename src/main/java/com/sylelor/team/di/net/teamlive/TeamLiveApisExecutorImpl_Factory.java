/*
 * Builds TeamLiveApisExecutorImpl objects for Dagger from a provider of the application Context.
 * Dagger calls create once to wrap the provider and then calls get for each request. get pulls a
 * Context from the provider and hands it to newInstance, which runs the constructor.
 */
package com.sylelor.team.di.net.teamlive;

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
public final class TeamLiveApisExecutorImpl_Factory implements Factory<TeamLiveApisExecutorImpl> {
  private Provider<Context> contextProvider;

  public TeamLiveApisExecutorImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TeamLiveApisExecutorImpl get() {
    // No instance is cached here, so every call constructs a new executor.
    return newInstance(contextProvider.get());
  }

  public static TeamLiveApisExecutorImpl_Factory create(Provider<Context> contextProvider) {
    return new TeamLiveApisExecutorImpl_Factory(contextProvider);
  }

  public static TeamLiveApisExecutorImpl newInstance(Context context) {
    return new TeamLiveApisExecutorImpl(context);
  }
}
