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

  @Override
  public LogbookApisExecutorImpl get() {
    // Each call builds a fresh executor from the current provider's context, with no caching.
    return newInstance(contextProvider.get());
  }

  // Static entry for generated components; unlike sibling factories, no application-context
  // qualifier is declared.
  public static LogbookApisExecutorImpl newInstance(Context context) {
    return new LogbookApisExecutorImpl(context);
  }
}
