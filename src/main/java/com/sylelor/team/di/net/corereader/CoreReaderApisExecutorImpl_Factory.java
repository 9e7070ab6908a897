/*
 * Creates CoreReaderApisExecutorImpl instances for Dagger. It keeps a provider of the
 * application-qualified Context and, on each request, passes the Context that provider returns
 * into the CoreReaderApisExecutorImpl constructor.
 */
package com.sylelor.team.di.net.corereader;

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
public final class CoreReaderApisExecutorImpl_Factory implements Factory<CoreReaderApisExecutorImpl> {
  private final Provider<Context> contextProvider;

  public CoreReaderApisExecutorImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CoreReaderApisExecutorImpl get() {
    return newInstance(contextProvider.get());
  }

  public static CoreReaderApisExecutorImpl_Factory create(Provider<Context> contextProvider) {
    return new CoreReaderApisExecutorImpl_Factory(contextProvider);
  }

  // Lets callers that already hold a Context build the object without a Provider. get routes
  // through here, so both paths construct the object in the same way.
  public static CoreReaderApisExecutorImpl newInstance(Context context) {
    return new CoreReaderApisExecutorImpl(context);
  }
}
