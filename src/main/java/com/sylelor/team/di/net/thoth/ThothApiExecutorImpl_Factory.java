/*
 * Creates ThothApiExecutorImpl objects for Dagger from an application Context provider. create
 * only stores the provider. get resolves a Context when it is called and forwards it to
 * newInstance, and newInstance calls the constructor directly.
 */
package com.sylelor.team.di.net.thoth;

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
    "rawtypes"
})
public final class ThothApiExecutorImpl_Factory implements Factory<ThothApiExecutorImpl> {
  private Provider<Context> contextProvider;

  public ThothApiExecutorImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ThothApiExecutorImpl get() {
    // The Context is fetched on every call, not once when the factory is built.
    return newInstance(contextProvider.get());
  }

  public static ThothApiExecutorImpl_Factory create(Provider<Context> contextProvider) {
    return new ThothApiExecutorImpl_Factory(contextProvider);
  }

  public static ThothApiExecutorImpl newInstance(Context context) {
    return new ThothApiExecutorImpl(context);
  }
}
