/*
 * Factory through which Dagger obtains ExternalIntegrationApisExecutorImpl. create wraps a
 * provider of the application-qualified Context, and get pulls a Context from it and hands that
 * Context to newInstance. newInstance then calls the constructor, so construction happens in only
 * one place.
 */
package com.sylelor.team.di.net.external;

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
public final class ExternalIntegrationApisExecutorImpl_Factory implements Factory<ExternalIntegrationApisExecutorImpl> {
  private final Provider<Context> contextProvider;

  public ExternalIntegrationApisExecutorImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExternalIntegrationApisExecutorImpl get() {
    // The provider is consulted on each call rather than once at construction, so each returned
    // executor is a separate new object.
    return newInstance(contextProvider.get());
  }

  public static ExternalIntegrationApisExecutorImpl_Factory create(Provider<Context> contextProvider) {
    return new ExternalIntegrationApisExecutorImpl_Factory(contextProvider);
  }

  public static ExternalIntegrationApisExecutorImpl newInstance(Context context) {
    return new ExternalIntegrationApisExecutorImpl(context);
  }
}
