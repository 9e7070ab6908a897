/*
 * Creates SplashViewModel from nine dependencies supplied as providers. create() or the
 * constructor only stores the providers; each get() calls all nine, casts the results and passes
 * them to newInstance(), which runs the view model constructor.
 */
package com.sylelor.team.splash;

import com.sylelor.team.di.analytics.firebase.FirebaseAnalyticsTracker;
import com.sylelor.team.di.analytics.firebase.FirebaseTracker;
import com.sylelor.team.di.appconfig.AppConfigManager;
import com.sylelor.team.di.appconfig.checkforupdate.CheckForUpdateHelper;
import com.sylelor.team.di.appconfig.maintenance.MaintenanceHelper;
import com.sylelor.team.di.auth.AuthManager;
import com.sylelor.team.di.commshub.background.CommshubBackgroundManager;
import com.sylelor.team.di.datadog.DataDogManager;
import com.sylelor.team.di.net.connectivity.ConnectivityListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty ScopeMetadata marks the binding as unscoped, and empty QualifierMetadata means no
 * constructor parameter carries a qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  /**
   * Raw providers: the type is checked only by the casts in get(), which throw ClassCastException
   * on a mismatch.
   */
  private Provider firebaseTrackerProvider;

  private Provider firebaseAnalyticsTrackerProvider;

  private Provider connectivityListenerProvider;

  private Provider checkForUpdateHelperProvider;

  private Provider appConfigManagerProvider;

  private Provider commshubBackgroundManagerProvider;

  private Provider maintenanceHelperProvider;

  private Provider authManagerProvider;

  private Provider dataDogManagerProvider;

  /**
   * Parameter order mirrors the view model constructor; the positional create() call relies on
   * that same order.
   */
  public SplashViewModel_Factory(Provider firebaseTrackerProvider,
      Provider firebaseAnalyticsTrackerProvider, Provider connectivityListenerProvider,
      Provider checkForUpdateHelperProvider, Provider appConfigManagerProvider,
      Provider commshubBackgroundManagerProvider, Provider maintenanceHelperProvider,
      Provider authManagerProvider, Provider dataDogManagerProvider) {
    this.firebaseTrackerProvider = firebaseTrackerProvider;
    this.firebaseAnalyticsTrackerProvider = firebaseAnalyticsTrackerProvider;
    this.connectivityListenerProvider = connectivityListenerProvider;
    this.checkForUpdateHelperProvider = checkForUpdateHelperProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.commshubBackgroundManagerProvider = commshubBackgroundManagerProvider;
    this.maintenanceHelperProvider = maintenanceHelperProvider;
    this.authManagerProvider = authManagerProvider;
    this.dataDogManagerProvider = dataDogManagerProvider;
  }

  /**
   * Nothing is cached here: two get() calls produce two view models, though the managers inside
   * may be shared if their providers are scoped.
   */
  @Override
  public SplashViewModel get() {
    // Providers are called in field order; if any of them throws, construction stops and no view
    // model is created.
    return newInstance((FirebaseTracker) firebaseTrackerProvider.get(), (FirebaseAnalyticsTracker) firebaseAnalyticsTrackerProvider.get(), (ConnectivityListener) connectivityListenerProvider.get(), (CheckForUpdateHelper) checkForUpdateHelperProvider.get(), (AppConfigManager) appConfigManagerProvider.get(), (CommshubBackgroundManager) commshubBackgroundManagerProvider.get(), (MaintenanceHelper) maintenanceHelperProvider.get(), (AuthManager) authManagerProvider.get(), (DataDogManager) dataDogManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, with identical parameter order and no provider calls.
   */
  public static SplashViewModel_Factory create(Provider firebaseTrackerProvider,
      Provider firebaseAnalyticsTrackerProvider, Provider connectivityListenerProvider,
      Provider checkForUpdateHelperProvider, Provider appConfigManagerProvider,
      Provider commshubBackgroundManagerProvider, Provider maintenanceHelperProvider,
      Provider authManagerProvider, Provider dataDogManagerProvider) {
    return new SplashViewModel_Factory(firebaseTrackerProvider, firebaseAnalyticsTrackerProvider, connectivityListenerProvider, checkForUpdateHelperProvider, appConfigManagerProvider, commshubBackgroundManagerProvider, maintenanceHelperProvider, authManagerProvider, dataDogManagerProvider);
  }

  /**
   * Direct path for callers that already hold the nine dependencies; get() also ends here.
   */
  public static SplashViewModel newInstance(FirebaseTracker firebaseTracker,
      FirebaseAnalyticsTracker firebaseAnalyticsTracker, ConnectivityListener connectivityListener,
      CheckForUpdateHelper checkForUpdateHelper, AppConfigManager appConfigManager,
      CommshubBackgroundManager commshubBackgroundManager, MaintenanceHelper maintenanceHelper,
      AuthManager authManager, DataDogManager dataDogManager) {
    return new SplashViewModel(firebaseTracker, firebaseAnalyticsTracker, connectivityListener, checkForUpdateHelper, appConfigManager, commshubBackgroundManager, maintenanceHelper, authManager, dataDogManager);
  }
}
