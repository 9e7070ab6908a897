/*
 * Sets the injectable fields of NewTimeOffRequestActivity from two providers. On each call,
 * injectMembers pulls one AuthManager and one FirebaseTracker and writes them through the static
 * helpers. Those helpers assign the activity's package-visible fields directly.
 */
package com.sylelor.team.requests.timeoff.request;

import com.sylelor.team.di.analytics.firebase.FirebaseTracker;
import com.sylelor.team.di.auth.AuthManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NewTimeOffRequestActivity_MembersInjector implements MembersInjector<NewTimeOffRequestActivity> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<FirebaseTracker> firebaseTrackerProvider;

  public NewTimeOffRequestActivity_MembersInjector(Provider<AuthManager> authManagerProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider) {
    this.authManagerProvider = authManagerProvider;
    this.firebaseTrackerProvider = firebaseTrackerProvider;
  }

  public static MembersInjector<NewTimeOffRequestActivity> create(Provider<AuthManager> authManagerProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider) {
    return new NewTimeOffRequestActivity_MembersInjector(authManagerProvider, firebaseTrackerProvider);
  }

  @Override
  public void injectMembers(NewTimeOffRequestActivity instance) {
    // Each call asks the providers again; whether a shared or a new instance comes back depends on
    // the binding's scope.
    injectAuthManager(instance, authManagerProvider.get());
    injectFirebaseTracker(instance, firebaseTrackerProvider.get());
  }

  /**
   * Static so a component can assign a value it already holds without building this injector.
   */
  public static void injectAuthManager(NewTimeOffRequestActivity instance, AuthManager authManager) {
    instance. authManager = authManager;
  }

  public static void injectFirebaseTracker(NewTimeOffRequestActivity instance,
      FirebaseTracker firebaseTracker) {
    instance. firebaseTracker = firebaseTracker;
  }
}
