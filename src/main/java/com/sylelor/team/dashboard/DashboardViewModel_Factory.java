/*
 * Creates DashboardViewModel objects for Dagger. The factory keeps one provider per constructor
 * dependency, and each get() call pulls a value from every provider and hands all three to the
 * constructor through newInstance.
 */
package com.sylelor.team.dashboard;

import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.brands.services.BrandServicesManager;
import com.sylelor.team.di.earnedwageaccess.EWAManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private Provider<EWAManager> ewaManagerProvider;

  private Provider<BrandsManager> brandsManagerProvider;

  private Provider<BrandServicesManager> brandServicesManagerProvider;

  public DashboardViewModel_Factory(Provider<EWAManager> ewaManagerProvider,
      Provider<BrandsManager> brandsManagerProvider,
      Provider<BrandServicesManager> brandServicesManagerProvider) {
    this.ewaManagerProvider = ewaManagerProvider;
    this.brandsManagerProvider = brandsManagerProvider;
    this.brandServicesManagerProvider = brandServicesManagerProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Resolves the three providers in constructor parameter order on every call, so a new view
    // model is built each time. Whether the managers themselves are shared depends on how their
    // providers are scoped.
    return newInstance(ewaManagerProvider.get(), brandsManagerProvider.get(), brandServicesManagerProvider.get());
  }

  /**
   * Wraps the given providers without resolving any of them; nothing is fetched until get() runs.
   */
  public static DashboardViewModel_Factory create(Provider<EWAManager> ewaManagerProvider,
      Provider<BrandsManager> brandsManagerProvider,
      Provider<BrandServicesManager> brandServicesManagerProvider) {
    return new DashboardViewModel_Factory(ewaManagerProvider, brandsManagerProvider, brandServicesManagerProvider);
  }

  /**
   * Builds the view model directly from managers the caller already holds, bypassing the
   * providers.
   */
  public static DashboardViewModel newInstance(EWAManager ewaManager, BrandsManager brandsManager,
      BrandServicesManager brandServicesManager) {
    return new DashboardViewModel(ewaManager, brandsManager, brandServicesManager);
  }
}
