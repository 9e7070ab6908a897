/*
 * Builds CoreApisExecutorImpl objects for Dagger by taking a Context from the injected provider
 * and passing it to the constructor. The qualifier metadata marks that Context as the application
 * context, so the object is not tied to a single screen.
 */
package com.sylelor.team.di.net.core;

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
public final class CoreApisExecutorImpl_Factory implements Factory<CoreApisExecutorImpl> {
  private final Provider<Context> contextProvider;

  public CoreApisExecutorImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CoreApisExecutorImpl get() {
    // Each call asks the provider for a fresh Context and builds a new instance, because this
    // factory holds no instance of its own.
    return newInstance(contextProvider.get());
  }

  public static CoreApisExecutorImpl_Factory create(Provider<Context> contextProvider) {
    return new CoreApisExecutorImpl_Factory(contextProvider);
  }

  public static CoreApisExecutorImpl newInstance(Context context) {
    return new CoreApisExecutorImpl(context);
  }
}
