/*
 * Supplies CoreHrEventsApiExecutorImpl to Dagger. The only dependency is a Context, qualified by
 * the metadata as the application context, which is read from the stored provider and handed
 * straight to the constructor.
 */
package com.sylelor.team.di.net.corehrevents;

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
public final class CoreHrEventsApiExecutorImpl_Factory implements Factory<CoreHrEventsApiExecutorImpl> {
  private final Provider<Context> contextProvider;

  public CoreHrEventsApiExecutorImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CoreHrEventsApiExecutorImpl get() {
    // The provider is read lazily here rather than in the constructor. The Context is therefore
    // only needed once an instance is requested, and every request yields a new object.
    return newInstance(contextProvider.get());
  }

  public static CoreHrEventsApiExecutorImpl_Factory create(Provider<Context> contextProvider) {
    return new CoreHrEventsApiExecutorImpl_Factory(contextProvider);
  }

  public static CoreHrEventsApiExecutorImpl newInstance(Context context) {
    return new CoreHrEventsApiExecutorImpl(context);
  }
}
