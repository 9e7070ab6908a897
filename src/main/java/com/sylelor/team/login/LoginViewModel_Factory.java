/*
 * Builds LoginViewModel instances from six providers, one for each constructor argument. The
 * constructor or create stores the providers; get() resolves all six on each call and passes them
 * to newInstance, which calls the view model's constructor. No value is cached between calls, so
 * each view model gets whatever its providers return at that moment.
 */
package com.sylelor.team.login;

import com.sylelor.team.di.analytics.firebase.FirebaseAnalyticsTracker;
import com.sylelor.team.di.analytics.firebase.FirebaseTracker;
import com.sylelor.team.di.appconfig.maintenance.MaintenanceHelper;
import com.sylelor.team.di.auth.AuthManager;
import com.sylelor.team.di.auth.account.UserAccountManager;
import com.sylelor.team.di.healthcheck.HealthCheckManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * Each field keeps a provider rather than a value; nothing here checks the providers for null,
   * so a null provider fails only when get() is called.
   */
  private Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider;

  private Provider<AuthManager> authManagerProvider;

  private Provider<HealthCheckManager> healthCheckManagerProvider;

  private Provider<FirebaseTracker> firebaseTrackerProvider;

  private Provider<MaintenanceHelper> maintenanceHelperProvider;

  private Provider<UserAccountManager> userAccountManagerProvider;

  public LoginViewModel_Factory(Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<HealthCheckManager> healthCheckManagerProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider,
      Provider<MaintenanceHelper> maintenanceHelperProvider,
      Provider<UserAccountManager> userAccountManagerProvider) {
    // The fields are assigned in parameter order, and get() reads them in that same order.
    this.firebaseAnalyticsTrackerProvider = firebaseAnalyticsTrackerProvider;
    this.authManagerProvider = authManagerProvider;
    this.healthCheckManagerProvider = healthCheckManagerProvider;
    this.firebaseTrackerProvider = firebaseTrackerProvider;
    this.maintenanceHelperProvider = maintenanceHelperProvider;
    this.userAccountManagerProvider = userAccountManagerProvider;
  }

  @Override
  public LoginViewModel get() {
    // Resolution order is FirebaseAnalyticsTracker, AuthManager, HealthCheckManager,
    // FirebaseTracker, MaintenanceHelper, then UserAccountManager; if a provider throws, later
    // providers are not queried and no view model is created.
    return newInstance(firebaseAnalyticsTrackerProvider.get(), authManagerProvider.get(), healthCheckManagerProvider.get(), firebaseTrackerProvider.get(), maintenanceHelperProvider.get(), userAccountManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor; it takes the six providers in the same order and
   * returns a new factory on every call.
   */
  public static LoginViewModel_Factory create(Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<HealthCheckManager> healthCheckManagerProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider,
      Provider<MaintenanceHelper> maintenanceHelperProvider,
      Provider<UserAccountManager> userAccountManagerProvider) {
    return new LoginViewModel_Factory(firebaseAnalyticsTrackerProvider, authManagerProvider, healthCheckManagerProvider, firebaseTrackerProvider, maintenanceHelperProvider, userAccountManagerProvider);
  }

  /**
   * For callers that already hold all six dependencies; it skips the providers and passes the
   * values positionally to the constructor.
   */
  public static LoginViewModel newInstance(FirebaseAnalyticsTracker firebaseAnalyticsTracker,
      AuthManager authManager, HealthCheckManager healthCheckManager,
      FirebaseTracker firebaseTracker, MaintenanceHelper maintenanceHelper,
      UserAccountManager userAccountManager) {
    return new LoginViewModel(firebaseAnalyticsTracker, authManager, healthCheckManager, firebaseTracker, maintenanceHelper, userAccountManager);
  }
}
