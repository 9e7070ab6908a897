/*
 * Builds GFEApisExecutorImpl for Dagger. It takes a Context, qualified as the application context,
 * from the provider it stores, and passes it to the constructor on every request.
 */
package com.sylelor.team.di.net.gfe;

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
public final class GFEApisExecutorImpl_Factory implements Factory<GFEApisExecutorImpl> {
  private final Provider<Context> contextProvider;

  public GFEApisExecutorImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GFEApisExecutorImpl get() {
    // Nothing is cached, so each call yields a new GFEApisExecutorImpl built from the Context the
    // provider returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static GFEApisExecutorImpl_Factory create(Provider<Context> contextProvider) {
    return new GFEApisExecutorImpl_Factory(contextProvider);
  }

  public static GFEApisExecutorImpl newInstance(Context context) {
    return new GFEApisExecutorImpl(context);
  }
}
