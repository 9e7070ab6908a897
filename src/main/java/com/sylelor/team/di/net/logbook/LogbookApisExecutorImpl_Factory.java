/*
 * Dagger factory for LogbookApisExecutorImpl that takes its Context from an injected Provider. The
 * static create() stores the provider, and get() asks it for a Context each time and passes it to
 * newInstance(), which calls the constructor directly.
 */
package com.sylelor.team.di.net.logbook;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LogbookApisExecutorImpl_Factory implements Factory<LogbookApisExecutorImpl> {
  private Provider<Context> contextProvider;

  public LogbookApisExecutorImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LogbookApisExecutorImpl get() {
    return newInstance(contextProvider.get());
  }

  public static LogbookApisExecutorImpl_Factory create(Provider<Context> contextProvider) {
    return new LogbookApisExecutorImpl_Factory(contextProvider);
  }

  // Can be used without the provider when a Context is already at hand.
  public static LogbookApisExecutorImpl newInstance(Context context) {
    return new LogbookApisExecutorImpl(context);
  }
}
