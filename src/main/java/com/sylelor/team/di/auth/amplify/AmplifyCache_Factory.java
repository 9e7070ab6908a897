/*
 * Supplies AmplifyCache objects built from the application Context alone. get() resolves the
 * context provider and calls newInstance, which invokes the constructor. With no scope recorded,
 * each get() returns a distinct cache.
 */
package com.sylelor.team.di.auth.amplify;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AmplifyCache_Factory implements Factory<AmplifyCache> {
  private final Provider<Context> contextProvider;

  public AmplifyCache_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AmplifyCache get() {
    return newInstance(contextProvider.get());
  }

  public static AmplifyCache_Factory create(Provider<Context> contextProvider) {
    return new AmplifyCache_Factory(contextProvider);
  }

  public static AmplifyCache newInstance(Context context) {
    return new AmplifyCache(context);
  }
}
