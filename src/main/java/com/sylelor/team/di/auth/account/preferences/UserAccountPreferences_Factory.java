/*
 * Produces UserAccountPreferences objects whose only input is the application Context. get() takes
 * the Context from the stored provider and passes it through newInstance to the constructor. The
 * binding is recorded as singleton-scoped, yet this factory builds a new object on every get()
 * call.
 */
package com.sylelor.team.di.auth.account.preferences;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class UserAccountPreferences_Factory implements Factory<UserAccountPreferences> {
  private final Provider<Context> contextProvider;

  public UserAccountPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserAccountPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static UserAccountPreferences_Factory create(Provider<Context> contextProvider) {
    return new UserAccountPreferences_Factory(contextProvider);
  }

  public static UserAccountPreferences newInstance(Context context) {
    return new UserAccountPreferences(context);
  }
}
