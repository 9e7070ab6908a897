/*
 * Creates CheckForUpdateHelper objects around an application-qualified Context, with the same
 * shape as the cache rehydration factory: create() wraps the Context provider, get() resolves it
 * and newInstance calls the constructor.
 */
package com.sylelor.team.di.appconfig.checkforupdate;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope metadata does not make get() cache: each call creates a helper, so any single
 * shared instance has to come from the code holding this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CheckForUpdateHelper_Factory implements Factory<CheckForUpdateHelper> {
  private Provider<Context> contextProvider;

  public CheckForUpdateHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CheckForUpdateHelper get() {
    return newInstance(contextProvider.get());
  }

  public static CheckForUpdateHelper_Factory create(Provider<Context> contextProvider) {
    return new CheckForUpdateHelper_Factory(contextProvider);
  }

  public static CheckForUpdateHelper newInstance(Context context) {
    return new CheckForUpdateHelper(context);
  }
}
