/*
 * Creates TeamViewFilters from a BrandsManager taken from the stored provider on each get(). The
 * Singleton scope metadata marks the binding as singleton-scoped. The single-instance rule is kept
 * by the component's caching wrapper, not here, since get() itself builds a new object on every
 * call. create() and newInstance() are static shortcuts for callers that already hold a provider
 * or a manager.
 */
package com.sylelor.team.commshub.teamView.filter;

import com.sylelor.team.di.brands.BrandsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class TeamViewFilters_Factory implements Factory<TeamViewFilters> {
  private Provider<BrandsManager> brandsManagerProvider;

  public TeamViewFilters_Factory(Provider<BrandsManager> brandsManagerProvider) {
    this.brandsManagerProvider = brandsManagerProvider;
  }

  @Override
  public TeamViewFilters get() {
    return newInstance(brandsManagerProvider.get());
  }

  public static TeamViewFilters_Factory create(Provider<BrandsManager> brandsManagerProvider) {
    return new TeamViewFilters_Factory(brandsManagerProvider);
  }

  public static TeamViewFilters newInstance(BrandsManager brandsManager) {
    return new TeamViewFilters(brandsManager);
  }
}
