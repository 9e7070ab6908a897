/*
 * Builds MaintenanceHelper objects from three providers: the application Context, a
 * CacheRehydration and an AuthManager. get() resolves each provider and hands the results to
 * newInstance, which calls the constructor, and create wraps the providers into a factory. The
 * scope annotation records the binding as singleton, but get() itself builds a new helper on every
 * call.
 */
package com.sylelor.team.di.appconfig.maintenance;

import android.content.Context;

import com.sylelor.team.di.appconfig.cache.CacheRehydration;
import com.sylelor.team.di.auth.AuthManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata marks the Context dependency as the Hilt application context.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MaintenanceHelper_Factory implements Factory<MaintenanceHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<CacheRehydration> rehydrationProvider;

  private final Provider<AuthManager> managerProvider;

  public MaintenanceHelper_Factory(Provider<Context> contextProvider,
      Provider<CacheRehydration> rehydrationProvider, Provider<AuthManager> managerProvider) {
    this.contextProvider = contextProvider;
    this.rehydrationProvider = rehydrationProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public MaintenanceHelper get() {
    // Arguments are evaluated left to right, so the context provider is resolved before the
    // rehydration and auth providers.
    return newInstance(contextProvider.get(), rehydrationProvider.get(), managerProvider.get());
  }

  public static MaintenanceHelper_Factory create(Provider<Context> contextProvider,
      Provider<CacheRehydration> rehydrationProvider, Provider<AuthManager> managerProvider) {
    return new MaintenanceHelper_Factory(contextProvider, rehydrationProvider, managerProvider);
  }

  public static MaintenanceHelper newInstance(Context context, CacheRehydration rehydration,
      AuthManager manager) {
    return new MaintenanceHelper(context, rehydration, manager);
  }
}
