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
 * This factory resolves thirteen providers, more than any other here, so changing the constructor
 * means updating the fields, get() and newInstance together.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppConfigManagerImpl_Factory implements Factory<AppConfigManagerImpl> {
  private Provider<PullingManager> pullingManagerProvider;

  private Provider<VersionApisExecutor> versionApisExecutorProvider;

  private Provider<BrandsManager> brandsManagerProvider;

  private Provider<ApplicationLifeCycle> applicationLifeCycleProvider;

  private Provider<DomainsManager> domainsManagerProvider;

  private Provider<ServerTimeManager> serverTimeManagerProvider;

  private Provider<CheckForUpdateHelper> checkForUpdateHelperProvider;

  private Provider<CacheRehydration> cacheRehydrationProvider;

  private Provider<FirebaseTracker> firebaseTrackerProvider;

  private Provider<ConnectivityListener> connectivityListenerProvider;

  private Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider;

  private Provider<MaintenanceHelper> maintenanceHelperProvider;

  private Provider<AuthManager> authManagerProvider;

  @Override
  public AppConfigManagerImpl get() {
    // All thirteen providers are resolved eagerly on each call, in constructor order, so every
    // dependency graph is built before the manager exists.
    return newInstance(pullingManagerProvider.get(), versionApisExecutorProvider.get(), brandsManagerProvider.get(), applicationLifeCycleProvider.get(), domainsManagerProvider.get(), serverTimeManagerProvider.get(), checkForUpdateHelperProvider.get(), cacheRehydrationProvider.get(), firebaseTrackerProvider.get(), connectivityListenerProvider.get(), firebaseAnalyticsTrackerProvider.get(), maintenanceHelperProvider.get(), authManagerProvider.get());
  }

  /**
   * Several parameters share neighbouring interface types, so argument positions must stay aligned
   * with the AppConfigManagerImpl constructor or the wrong object is injected.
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
