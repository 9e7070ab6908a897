/*
 * Dagger factory for HRActionsExecutorImpl. Its single input is a provider of the
 * application-qualified Context, and each request turns the Context that provider returns into a
 * new executor.
 */
package com.sylelor.team.di.net.hractions;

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
public final class HRActionsExecutorImpl_Factory implements Factory<HRActionsExecutorImpl> {
  private final Provider<Context> contextProvider;

  public HRActionsExecutorImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HRActionsExecutorImpl get() {
    // Reading the provider here defers obtaining the Context until an executor is actually
    // requested; two calls give two separate objects.
    return newInstance(contextProvider.get());
  }

  public static HRActionsExecutorImpl_Factory create(Provider<Context> contextProvider) {
    return new HRActionsExecutorImpl_Factory(contextProvider);
  }

  public static HRActionsExecutorImpl newInstance(Context context) {
    return new HRActionsExecutorImpl(context);
  }
}
