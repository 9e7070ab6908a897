/*
 * Builds AnalyticsTrackerImpl for dependency injection, taking the application Context and
 * AuthManager from their providers each time get is called.
 */
package com.sylelor.team.di.analytics.segment;

import android.content.Context;

import com.sylelor.team.di.auth.AuthManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsTrackerImpl_Factory implements Factory<AnalyticsTrackerImpl> {
  private final Provider<Context> contextProvider;

  // Supplies the AuthManager passed as the constructor's second argument.
  private final Provider<AuthManager> preferencesProvider;

  public AnalyticsTrackerImpl_Factory(Provider<Context> contextProvider,
      Provider<AuthManager> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  // Each call asks both providers and constructs a new tracker, which repeats the Play Services
  // check and client setup.
  @Override
  public AnalyticsTrackerImpl get() {
    return newInstance(contextProvider.get(), preferencesProvider.get());
  }

  public static AnalyticsTrackerImpl_Factory create(Provider<Context> contextProvider,
      Provider<AuthManager> preferencesProvider) {
    return new AnalyticsTrackerImpl_Factory(contextProvider, preferencesProvider);
  }

  // Builds a tracker directly from dependencies already in hand, without going through providers.
  public static AnalyticsTrackerImpl newInstance(Context c,
      AuthManager preferences) {
    return new AnalyticsTrackerImpl(c, preferences);
  }
}
