/*
 * Produces BrandsManagerImpl objects from six providers: the team API executor, the brands cache,
 * the Firebase tracker, the auth manager, an Android Context and the application life cycle. The
 * QualifierMetadata entry marks the Context dependency with Hilt's ApplicationContext qualifier,
 * so the binding used is the application-level Context. get() resolves all six providers and
 * forwards them through newInstance to the constructor, and create is the static form of the
 * constructor.
 */
package com.sylelor.team.di.brands;

import android.content.Context;

import com.sylelor.team.di.analytics.firebase.FirebaseTracker;
import com.sylelor.team.di.auth.AuthManager;
import com.sylelor.team.di.brands.prefrences.BrandsCache;
import com.sylelor.team.di.lifecycle.ApplicationLifeCycle;
import com.sylelor.team.di.net.team.TeamApisExecutor;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava", "cast"
})
public final class BrandsManagerImpl_Factory implements Factory<BrandsManagerImpl> {
  private final Provider<TeamApisExecutor> teamApisExecutorProvider;

  private final Provider<BrandsCache> brandsCacheProvider;

  private final Provider<FirebaseTracker> firebaseTrackerProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ApplicationLifeCycle> applicationLifeCycleProvider;

  // Only stores the providers; nothing is resolved here, so building the factory creates none of
  // the six dependencies.
  public BrandsManagerImpl_Factory(Provider<TeamApisExecutor> teamApisExecutorProvider,
      Provider<BrandsCache> brandsCacheProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider, Provider<AuthManager> authManagerProvider,
      Provider<Context> contextProvider,
      Provider<ApplicationLifeCycle> applicationLifeCycleProvider) {
    this.teamApisExecutorProvider = teamApisExecutorProvider;
    this.brandsCacheProvider = brandsCacheProvider;
    this.firebaseTrackerProvider = firebaseTrackerProvider;
    this.authManagerProvider = authManagerProvider;
    this.contextProvider = contextProvider;
    this.applicationLifeCycleProvider = applicationLifeCycleProvider;
  }

  @Override
  public BrandsManagerImpl get() {
    // Resolves the six providers left to right, teamApisExecutor first and applicationLifeCycle
    // last, then builds a new manager. Nothing is cached, so two calls give two managers.
    return newInstance(teamApisExecutorProvider.get(), brandsCacheProvider.get(), firebaseTrackerProvider.get(), authManagerProvider.get(), contextProvider.get(), applicationLifeCycleProvider.get());
  }

  public static BrandsManagerImpl_Factory create(Provider<TeamApisExecutor> teamApisExecutorProvider,
      Provider<BrandsCache> brandsCacheProvider, Provider<FirebaseTracker> firebaseTrackerProvider,
      Provider<AuthManager> authManagerProvider, Provider<Context> contextProvider,
      Provider<ApplicationLifeCycle> applicationLifeCycleProvider) {
    return new BrandsManagerImpl_Factory(teamApisExecutorProvider, brandsCacheProvider, firebaseTrackerProvider, authManagerProvider, contextProvider, applicationLifeCycleProvider);
  }

  // The parameter order here must match BrandsManagerImpl's constructor. Context sits fifth,
  // between the auth manager and the life cycle.
  public static BrandsManagerImpl newInstance(TeamApisExecutor teamApisExecutor,
      BrandsCache brandsCache, FirebaseTracker firebaseTracker, AuthManager authManager,
      Context context, ApplicationLifeCycle applicationLifeCycle) {
    return new BrandsManagerImpl(teamApisExecutor, brandsCache, firebaseTracker, authManager, context, applicationLifeCycle);
  }
}
