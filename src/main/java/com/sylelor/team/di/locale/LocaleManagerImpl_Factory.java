/*
 * Builds LocaleManagerImpl objects for the dependency graph. create wraps the preferences provider
 * once, and each get call takes preferences from that provider and passes them to newInstance,
 * which calls the constructor directly.
 */
package com.sylelor.team.di.locale;

import com.sylelor.team.di.preferences.ApplicationPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocaleManagerImpl_Factory implements Factory<LocaleManagerImpl> {
  private final Provider<ApplicationPreferences> preferencesProvider;

  public LocaleManagerImpl_Factory(Provider<ApplicationPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LocaleManagerImpl get() {
    // Each get call makes a new manager, because this factory caches nothing.
    return newInstance(preferencesProvider.get());
  }

  public static LocaleManagerImpl_Factory create(Provider<ApplicationPreferences> preferencesProvider) {
    return new LocaleManagerImpl_Factory(preferencesProvider);
  }

  public static LocaleManagerImpl newInstance(ApplicationPreferences preferences) {
    return new LocaleManagerImpl(preferences);
  }
}
