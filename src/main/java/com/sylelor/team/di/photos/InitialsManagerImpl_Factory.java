/*
 * Supplies InitialsManagerImpl objects to Dagger from a provider of the application Context.
 * create wraps the provider, and get resolves a Context and passes it to newInstance, which runs
 * the constructor.
 */
package com.sylelor.team.di.photos;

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
public final class InitialsManagerImpl_Factory implements Factory<InitialsManagerImpl> {
  private Provider<Context> contextProvider;

  public InitialsManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InitialsManagerImpl get() {
    // Each call builds a separate InitialsManagerImpl, and with it a separate 500-entry bitmap
    // cache, so instances obtained here do not share cached bitmaps.
    return newInstance(contextProvider.get());
  }

  public static InitialsManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new InitialsManagerImpl_Factory(contextProvider);
  }

  public static InitialsManagerImpl newInstance(Context context) {
    return new InitialsManagerImpl(context);
  }
}
