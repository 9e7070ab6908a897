/*
 * Constructs AppStoreReviewManagerImpl from the application Context, a BrandsManager, an
 * AppStoreReviewApisExecutor and an ApplicationLifeCycle. The four providers are stored at
 * construction. Each get() resolves them in parameter order and passes the values through
 * newInstance to the constructor. The empty scope metadata means the binding is unscoped, so every
 * get() yields a separate manager.
 */
package com.sylelor.team.di.appstorereview;

import android.content.Context;

import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.lifecycle.ApplicationLifeCycle;
import com.sylelor.team.di.net.appstorereview.AppStoreReviewApisExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope name is recorded here, unlike the singleton-scoped factories for MaintenanceHelper and
 * AuthHandler.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppStoreReviewManagerImpl_Factory implements Factory<AppStoreReviewManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<BrandsManager> brandsProvider;

  private final Provider<AppStoreReviewApisExecutor> executorProvider;

  private final Provider<ApplicationLifeCycle> lifeCycleProvider;

  public AppStoreReviewManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<BrandsManager> brandsProvider,
      Provider<AppStoreReviewApisExecutor> executorProvider,
      Provider<ApplicationLifeCycle> lifeCycleProvider) {
    this.contextProvider = contextProvider;
    this.brandsProvider = brandsProvider;
    this.executorProvider = executorProvider;
    this.lifeCycleProvider = lifeCycleProvider;
  }

  @Override
  public AppStoreReviewManagerImpl get() {
    // Each call resolves all four providers again, so the dependencies are whatever their own
    // bindings supply; this factory keeps no cache.
    return newInstance(contextProvider.get(), brandsProvider.get(), executorProvider.get(), lifeCycleProvider.get());
  }

  public static AppStoreReviewManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<BrandsManager> brandsProvider,
      Provider<AppStoreReviewApisExecutor> executorProvider,
      Provider<ApplicationLifeCycle> lifeCycleProvider) {
    return new AppStoreReviewManagerImpl_Factory(contextProvider, brandsProvider, executorProvider, lifeCycleProvider);
  }

  /**
   * Static path that skips the providers. Callers passing objects directly must supply them in
   * this exact order, because the constructor takes them by position.
   */
  public static AppStoreReviewManagerImpl newInstance(Context context,
      BrandsManager brands, AppStoreReviewApisExecutor executor,
      ApplicationLifeCycle lifeCycle) {
    return new AppStoreReviewManagerImpl(context, brands, executor, lifeCycle);
  }
}
