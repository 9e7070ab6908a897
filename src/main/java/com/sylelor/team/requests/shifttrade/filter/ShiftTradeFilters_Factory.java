/*
 * Builds ShiftTradeFilters from an AuthManager provider. The ScopeMetadata marks the binding as
 * Singleton, so Dagger wraps this factory to keep a single instance. The factory itself creates a
 * new object on every get().
 */
package com.sylelor.team.requests.shifttrade.filter;

import com.sylelor.team.di.auth.AuthManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ShiftTradeFilters_Factory implements Factory<ShiftTradeFilters> {
  private Provider authManagerProvider;

  public ShiftTradeFilters_Factory(Provider authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public ShiftTradeFilters get() {
    // The cast is unchecked against the raw Provider, so a provider bound to the wrong type fails
    // here.
    return newInstance((AuthManager) authManagerProvider.get());
  }

  public static ShiftTradeFilters_Factory create(Provider authManagerProvider) {
    return new ShiftTradeFilters_Factory(authManagerProvider);
  }

  public static ShiftTradeFilters newInstance(AuthManager authManager) {
    return new ShiftTradeFilters(authManager);
  }
}
