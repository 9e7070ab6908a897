/*
 * Builds ShiftTradePreferencesImpl objects for Dagger. The factory holds a Context provider, and
 * get() takes a Context from it on each call and passes it to newInstance, which runs the
 * constructor. create() wraps a provider in a new factory, and newInstance serves callers that
 * already hold a Context.
 */
package com.sylelor.team.requests.shifttrade.worckspace.preferences;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ShiftTradePreferencesImpl_Factory implements Factory<ShiftTradePreferencesImpl> {
  private final Provider<Context> contextProvider;

  public ShiftTradePreferencesImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShiftTradePreferencesImpl get() {
    // Nothing is stored between calls, so each get() builds a new preferences object.
    return newInstance(contextProvider.get());
  }

  public static ShiftTradePreferencesImpl_Factory create(Provider<Context> contextProvider) {
    return new ShiftTradePreferencesImpl_Factory(contextProvider);
  }

  public static ShiftTradePreferencesImpl newInstance(Context context) {
    return new ShiftTradePreferencesImpl(context);
  }
}
