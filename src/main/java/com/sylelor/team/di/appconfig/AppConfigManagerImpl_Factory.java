/*
 * Assembles AppConfigManagerImpl from thirteen providers covering polling, version and domain
 * lookups, brands, lifecycle, server time, update checks, cache rehydration, two Firebase
 * trackers, connectivity, maintenance and auth. The constructor and create() just keep the
 * providers, and get() resolves each one and forwards the values by position to newInstance, which
 * calls the manager's constructor. Because every step is positional, both factory signatures and
 * the manager constructor must agree in order and length.
 */
package com.sylelor.team.di.appconfig;

import com.sylelor.team.di.analytics.firebase.FirebaseAnalyticsTracker;
import com.sylelor.team.di.analytics.firebase.FirebaseTracker;
import com.sylelor.team.di.appconfig.cache.CacheRehydration;
import com.sylelor.team.di.appconfig.checkforupdate.CheckForUpdateHelper;
import com.sylelor.team.di.appconfig.maintenance.MaintenanceHelper;
import com.sylelor.team.di.auth.AuthManager;
import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.lifecycle.ApplicationLifeCycle;
import com.sylelor.team.di.net.connectivity.ConnectivityListener;
import com.sylelor.team.di.net.pulling.PullingManager;
import com.sylelor.team.di.net.version.VersionApisExecutor;
import com.sylelor.team.di.servertime.ServerTimeManager;
import com.sylelor.team.di.version.DomainsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Both metadata annotations are empty: the binding has no scope and none of the thirteen
 * dependencies carries a qualifier, so each get() builds a new manager.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppConfigManagerImpl_Factory implements Factory<AppConfigManagerImpl> {
  /**
   * One field per constructor dependency; the order of these declarations has no effect at
   * runtime, only the order of the arguments in get() does.
   */
  private Provider<PullingManager> pullingManagerProvider;

  private Provider<VersionApisExecutor> versionApisExecutorProvider;

  private Provider<BrandsManager> brandsManagerProvider;

  private Provider<ApplicationLifeCycle> applicationLifeCycleProvider;

  private Provider<DomainsManager> domainsManagerProvider;

  private Provider<ServerTimeManager> serverTimeManagerProvider;

  private Provider<CheckForUpdateHelper> checkForUpdateHelperProvider;

  private Provider<CacheRehydration> cacheRehydrationProvider;

  /**
   * FirebaseTracker and FirebaseAnalyticsTracker are separate dependencies, passed ninth and
   * eleventh respectively.
   */
  private Provider<FirebaseTracker> firebaseTrackerProvider;

  private Provider<ConnectivityListener> connectivityListenerProvider;

  private Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider;

  private Provider<MaintenanceHelper> maintenanceHelperProvider;

  private Provider<AuthManager> authManagerProvider;

  /**
   * Stores providers without calling them, so no dependency is created until get() runs.
   */
  public AppConfigManagerImpl_Factory(Provider<PullingManager> pullingManagerProvider,
      Provider<VersionApisExecutor> versionApisExecutorProvider,
      Provider<BrandsManager> brandsManagerProvider,
      Provider<ApplicationLifeCycle> applicationLifeCycleProvider,
      Provider<DomainsManager> domainsManagerProvider,
      Provider<ServerTimeManager> serverTimeManagerProvider,
      Provider<CheckForUpdateHelper> checkForUpdateHelperProvider,
      Provider<CacheRehydration> cacheRehydrationProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider,
      Provider<ConnectivityListener> connectivityListenerProvider,
      Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider,
      Provider<MaintenanceHelper> maintenanceHelperProvider,
      Provider<AuthManager> authManagerProvider) {
    this.pullingManagerProvider = pullingManagerProvider;
    this.versionApisExecutorProvider = versionApisExecutorProvider;
    this.brandsManagerProvider = brandsManagerProvider;
    this.applicationLifeCycleProvider = applicationLifeCycleProvider;
    this.domainsManagerProvider = domainsManagerProvider;
    this.serverTimeManagerProvider = serverTimeManagerProvider;
    this.checkForUpdateHelperProvider = checkForUpdateHelperProvider;
    this.cacheRehydrationProvider = cacheRehydrationProvider;
    this.firebaseTrackerProvider = firebaseTrackerProvider;
    this.connectivityListenerProvider = connectivityListenerProvider;
    this.firebaseAnalyticsTrackerProvider = firebaseAnalyticsTrackerProvider;
    this.maintenanceHelperProvider = maintenanceHelperProvider;
    this.authManagerProvider = authManagerProvider;
  }

  /**
   * Every call builds a new manager with freshly requested dependencies; whether those values are
   * shared depends on the providers passed in.
   */
  @Override
  public AppConfigManagerImpl get() {
    // Arguments are evaluated left to right, so PullingManager is requested first and AuthManager
    // thirteenth; if the seventh provider, for CheckForUpdateHelper, throws, the six values
    // already obtained go unused and the remaining six are never requested.
    return newInstance(pullingManagerProvider.get(), versionApisExecutorProvider.get(), brandsManagerProvider.get(), applicationLifeCycleProvider.get(), domainsManagerProvider.get(), serverTimeManagerProvider.get(), checkForUpdateHelperProvider.get(), cacheRehydrationProvider.get(), firebaseTrackerProvider.get(), connectivityListenerProvider.get(), firebaseAnalyticsTrackerProvider.get(), maintenanceHelperProvider.get(), authManagerProvider.get());
  }

  /**
   * Static entry point for component code; its parameters match the constructor one for one, and
   * the factory it returns adds no caching.
   */
  public static AppConfigManagerImpl_Factory create(Provider<PullingManager> pullingManagerProvider,
      Provider<VersionApisExecutor> versionApisExecutorProvider,
      Provider<BrandsManager> brandsManagerProvider,
      Provider<ApplicationLifeCycle> applicationLifeCycleProvider,
      Provider<DomainsManager> domainsManagerProvider,
      Provider<ServerTimeManager> serverTimeManagerProvider,
      Provider<CheckForUpdateHelper> checkForUpdateHelperProvider,
      Provider<CacheRehydration> cacheRehydrationProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider,
      Provider<ConnectivityListener> connectivityListenerProvider,
      Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider,
      Provider<MaintenanceHelper> maintenanceHelperProvider,
      Provider<AuthManager> authManagerProvider) {
    return new AppConfigManagerImpl_Factory(pullingManagerProvider, versionApisExecutorProvider, brandsManagerProvider, applicationLifeCycleProvider, domainsManagerProvider, serverTimeManagerProvider, checkForUpdateHelperProvider, cacheRehydrationProvider, firebaseTrackerProvider, connectivityListenerProvider, firebaseAnalyticsTrackerProvider, maintenanceHelperProvider, authManagerProvider);
  }

  /**
   * Usable directly by generated code that already holds the thirteen values; it performs no null
   * checks and passes each argument to the constructor unchanged.
   */
  public static AppConfigManagerImpl newInstance(PullingManager pullingManager,
      VersionApisExecutor versionApisExecutor, BrandsManager brandsManager,
      ApplicationLifeCycle applicationLifeCycle, DomainsManager domainsManager,
      ServerTimeManager serverTimeManager, CheckForUpdateHelper checkForUpdateHelper,
      CacheRehydration cacheRehydration, FirebaseTracker firebaseTracker,
      ConnectivityListener connectivityListener,
      FirebaseAnalyticsTracker firebaseAnalyticsTracker, MaintenanceHelper maintenanceHelper,
      AuthManager authManager) {
    return new AppConfigManagerImpl(pullingManager, versionApisExecutor, brandsManager, applicationLifeCycle, domainsManager, serverTimeManager, checkForUpdateHelper, cacheRehydration, firebaseTracker, connectivityListener, firebaseAnalyticsTracker, maintenanceHelper, authManager);
  }
}
