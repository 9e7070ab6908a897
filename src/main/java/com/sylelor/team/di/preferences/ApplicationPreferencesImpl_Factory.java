/*
 * Builds ApplicationPreferencesImpl for Dagger from a provider of the Context qualified as
 * ApplicationContext, as named in QualifierMetadata. Each get() reads the provider and calls
 * newInstance, which runs the constructor and so opens the SharedPreferences file. No scope is
 * recorded and no instance is kept, so every get() constructs anew.
 */
package com.sylelor.team.di.preferences;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationPreferencesImpl_Factory implements Factory<ApplicationPreferencesImpl> {
  private final Provider<Context> contextProvider;

  public ApplicationPreferencesImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ApplicationPreferencesImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ApplicationPreferencesImpl_Factory create(Provider<Context> contextProvider) {
    return new ApplicationPreferencesImpl_Factory(contextProvider);
  }

  public static ApplicationPreferencesImpl newInstance(Context context) {
    return new ApplicationPreferencesImpl(context);
  }
}
