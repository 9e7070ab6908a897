/*
 * Creates CommsHubPreferencesImpl from the application Context. The Context is taken from the
 * provider each time get is called, and a new preferences object is built on every call.
 */
package com.sylelor.team.di.commshub.preferences;

import android.content.Context;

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
public final class CommsHubPreferencesImpl_Factory implements Factory<CommsHubPreferencesImpl> {
  private final Provider<Context> contextProvider;

  public CommsHubPreferencesImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CommsHubPreferencesImpl get() {
    return newInstance(contextProvider.get());
  }

  // Only stores the provider; no Context is requested until get runs.
  public static CommsHubPreferencesImpl_Factory create(Provider<Context> contextProvider) {
    return new CommsHubPreferencesImpl_Factory(contextProvider);
  }

  // The direct construction path that get uses. Callers that already hold a Context can use it
  // without a provider.
  public static CommsHubPreferencesImpl newInstance(Context context) {
    return new CommsHubPreferencesImpl(context);
  }
}
