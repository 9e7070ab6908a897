/*
 * Creates UserAccountManagerImpl from a single UserAccountPreferences dependency. The stored
 * provider is resolved on each get() and the value is passed to newInstance. With empty scope and
 * qualifier metadata the binding is unscoped and unqualified, so each get() produces a new
 * manager.
 */
package com.sylelor.team.di.auth.account;

import com.sylelor.team.di.auth.account.preferences.UserAccountPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserAccountManagerImpl_Factory implements Factory<UserAccountManagerImpl> {
  private final Provider<UserAccountPreferences> preferencesProvider;

  public UserAccountManagerImpl_Factory(Provider<UserAccountPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UserAccountManagerImpl get() {
    // The preferences object comes from its own binding, which UserAccountPreferences_Factory
    // records as singleton-scoped.
    return newInstance(preferencesProvider.get());
  }

  public static UserAccountManagerImpl_Factory create(Provider<UserAccountPreferences> preferencesProvider) {
    return new UserAccountManagerImpl_Factory(preferencesProvider);
  }

  public static UserAccountManagerImpl newInstance(UserAccountPreferences preferences) {
    return new UserAccountManagerImpl(preferences);
  }
}
