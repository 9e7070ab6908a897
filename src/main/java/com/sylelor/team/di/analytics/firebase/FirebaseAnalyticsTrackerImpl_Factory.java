/*
 * Produces FirebaseAnalyticsTrackerImpl objects from an application-qualified Context and an
 * AuthManager. get() resolves both providers, Context first, and passes them to newInstance, which
 * calls the constructor, while create() merely wraps the two providers and resolves nothing.
 */
package com.sylelor.team.di.analytics.firebase;

import android.content.Context;

import com.sylelor.team.di.auth.AuthManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class FirebaseAnalyticsTrackerImpl_Factory implements Factory<FirebaseAnalyticsTrackerImpl> {
  private Provider<Context> contextProvider;

  private Provider<AuthManager> authManagerProvider;

  public FirebaseAnalyticsTrackerImpl_Factory(Provider<Context> contextProvider,
      Provider<AuthManager> authManagerProvider) {
    this.contextProvider = contextProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public FirebaseAnalyticsTrackerImpl get() {
    return newInstance(contextProvider.get(), authManagerProvider.get());
  }

  public static FirebaseAnalyticsTrackerImpl_Factory create(Provider<Context> contextProvider,
      Provider<AuthManager> authManagerProvider) {
    return new FirebaseAnalyticsTrackerImpl_Factory(contextProvider, authManagerProvider);
  }

  /**
   * Static so other generated code can build a tracker from values it already has, bypassing the
   * providers.
   */
  public static FirebaseAnalyticsTrackerImpl newInstance(Context context,
      AuthManager authManager) {
    return new FirebaseAnalyticsTrackerImpl(context, authManager);
  }
}
