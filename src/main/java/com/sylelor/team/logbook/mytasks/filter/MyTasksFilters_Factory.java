/*
 * Dagger factory for MyTasksFilters, which is built from a BrandsManager taken from its provider.
 * It carries singleton scope metadata.
 */
package com.sylelor.team.logbook.mytasks.filter;

import com.sylelor.team.di.brands.BrandsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * get() below still builds a new MyTasksFilters on every call. Any reuse under the singleton scope
 * has to come from whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MyTasksFilters_Factory implements Factory<MyTasksFilters> {
  private Provider<BrandsManager> brandsManagerProvider;

  public MyTasksFilters_Factory(Provider<BrandsManager> brandsManagerProvider) {
    this.brandsManagerProvider = brandsManagerProvider;
  }

  public static MyTasksFilters newInstance(BrandsManager brandsManager) {
    return new MyTasksFilters(brandsManager);
  }

  @Override
  public MyTasksFilters get() {
    // Fetches the BrandsManager at call time rather than at factory construction, so the
    // dependency is resolved lazily.
    return newInstance((BrandsManager) brandsManagerProvider.get());
  }

  public static MyTasksFilters_Factory create(Provider<BrandsManager> brandsManagerProvider) {
    return new MyTasksFilters_Factory(brandsManagerProvider);
  }
}
