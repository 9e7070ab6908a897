/*
 * Builds VersionApisExecutorImpl objects for Dagger. create keeps a provider of the application
 * Context inside a new factory. get resolves the Context and calls newInstance, which passes it
 * straight to the constructor.
 */
package com.sylelor.team.di.net.version;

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
public final class VersionApisExecutorImpl_Factory implements Factory<VersionApisExecutorImpl> {
  private Provider<Context> contextProvider;

  public VersionApisExecutorImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VersionApisExecutorImpl get() {
    // Each call returns a newly constructed executor, because no instance is held between calls.
    return newInstance(contextProvider.get());
  }

  public static VersionApisExecutorImpl_Factory create(Provider<Context> contextProvider) {
    return new VersionApisExecutorImpl_Factory(contextProvider);
  }

  public static VersionApisExecutorImpl newInstance(Context context) {
    return new VersionApisExecutorImpl(context);
  }
}
