/*
 * Creates AuthHandlerImpl for dependency injection from five providers: preferences, application
 * Context, FirebaseTracker, AmplifyAuthManager and ApplicationLifeCycle. The static create method
 * stores the providers without calling them. Each get call then resolves all five and hands them
 * to newInstance in the constructor's parameter order. Nothing is cached here, so every get
 * returns a new AuthHandlerImpl.
 */
package com.sylelor.team.di.auth;

import android.content.Context;

import com.sylelor.team.di.analytics.firebase.FirebaseTracker;
import com.sylelor.team.di.auth.amplify.AmplifyAuthManager;
import com.sylelor.team.di.lifecycle.ApplicationLifeCycle;
import com.sylelor.team.di.preferences.ApplicationPreferences;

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
public final class AuthHandlerImpl_Factory implements Factory<AuthHandlerImpl> {
  private final Provider<ApplicationPreferences> preferencesProvider;

  // The class's qualifier metadata marks this as the application Context.
  private final Provider<Context> contextProvider;

  private final Provider<FirebaseTracker> trackerProvider;

  private final Provider<AmplifyAuthManager> managerProvider;

  private final Provider<ApplicationLifeCycle> lifeCycleProvider;

  public AuthHandlerImpl_Factory(Provider<ApplicationPreferences> preferencesProvider,
      Provider<Context> contextProvider, Provider<FirebaseTracker> trackerProvider,
      Provider<AmplifyAuthManager> managerProvider,
      Provider<ApplicationLifeCycle> lifeCycleProvider) {
    this.preferencesProvider = preferencesProvider;
    this.contextProvider = contextProvider;
    this.trackerProvider = trackerProvider;
    this.managerProvider = managerProvider;
    this.lifeCycleProvider = lifeCycleProvider;
  }

  // All five providers are read on every call, in field order. Whether the same dependency object
  // comes back each time depends on the provider, not on this factory.
  @Override
  public AuthHandlerImpl get() {
    return newInstance(preferencesProvider.get(), contextProvider.get(), trackerProvider.get(), managerProvider.get(), lifeCycleProvider.get());
  }

  public static AuthHandlerImpl_Factory create(Provider<ApplicationPreferences> preferencesProvider,
      Provider<Context> contextProvider, Provider<FirebaseTracker> trackerProvider,
      Provider<AmplifyAuthManager> managerProvider,
      Provider<ApplicationLifeCycle> lifeCycleProvider) {
    return new AuthHandlerImpl_Factory(preferencesProvider, contextProvider, trackerProvider, managerProvider, lifeCycleProvider);
  }

  // Builds the handler directly from dependencies that are already resolved, which is what get
  // does after reading the providers.
  public static AuthHandlerImpl newInstance(ApplicationPreferences preferences, Context c,
      FirebaseTracker tracker, AmplifyAuthManager manager, ApplicationLifeCycle lifeCycle) {
    return new AuthHandlerImpl(preferences, c, tracker, manager, lifeCycle);
  }
}
