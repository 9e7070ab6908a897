/*
 * Builds SchedulingApisExecutorImpl instances for Dagger from an application Context provider.
 * get() asks the provider for a Context on every call and passes it to newInstance, so each call
 * yields a new executor. create() wraps a provider in a factory, and newInstance constructs an
 * executor directly when a Context is already at hand.
 */
package com.sylelor.team.di.net.schedule;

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
public final class SchedulingApisExecutorImpl_Factory implements Factory<SchedulingApisExecutorImpl> {
  private Provider<Context> contextProvider;

  public SchedulingApisExecutorImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SchedulingApisExecutorImpl get() {
    return newInstance(contextProvider.get());
  }

  public static SchedulingApisExecutorImpl_Factory create(Provider<Context> contextProvider) {
    return new SchedulingApisExecutorImpl_Factory(contextProvider);
  }

  public static SchedulingApisExecutorImpl newInstance(Context context) {
    return new SchedulingApisExecutorImpl(context);
  }
}
