/*
 * Dagger factory for ProfanityApisExecutorImpl. get() asks the application-context provider for a
 * Context and routes it through newInstance, and because ScopeMetadata is empty nothing is cached
 * here, so each get() constructs a new executor.
 */
package com.sylelor.team.di.net.profanity;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfanityApisExecutorImpl_Factory implements Factory<ProfanityApisExecutorImpl> {
  private Provider<Context> contextProvider;

  public ProfanityApisExecutorImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProfanityApisExecutorImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ProfanityApisExecutorImpl_Factory create(Provider<Context> contextProvider) {
    return new ProfanityApisExecutorImpl_Factory(contextProvider);
  }

  // The single place that calls the constructor, shared by get() and by code that already holds a
  // Context.
  public static ProfanityApisExecutorImpl newInstance(Context context) {
    return new ProfanityApisExecutorImpl(context);
  }
}
