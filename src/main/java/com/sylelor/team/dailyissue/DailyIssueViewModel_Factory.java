/*
 * Dagger factory that builds DailyIssueViewModel from three managers. It stores one provider for
 * each manager. Each get() resolves all three in constructor order and passes them to newInstance,
 * so every call yields a new view model. How many times get() runs is decided by the Hilt
 * ViewModel map binding in DailyIssueViewModel_HiltModules, not by this factory. create() only
 * wraps the three providers, and newInstance serves callers that already hold the managers.
 */
package com.sylelor.team.dailyissue;

import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.brands.services.BrandServicesManager;
import com.sylelor.team.di.healthcheck.HealthCheckManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DailyIssueViewModel_Factory implements Factory<DailyIssueViewModel> {
  private Provider<BrandsManager> brandsManagerProvider;

  private Provider<BrandServicesManager> brandServicesManagerProvider;

  private Provider<HealthCheckManager> healthCheckManagerProvider;

  /**
   * Providers are kept rather than resolved here, so nothing is built until get().
   */
  public DailyIssueViewModel_Factory(Provider<BrandsManager> brandsManagerProvider,
      Provider<BrandServicesManager> brandServicesManagerProvider,
      Provider<HealthCheckManager> healthCheckManagerProvider) {
    this.brandsManagerProvider = brandsManagerProvider;
    this.brandServicesManagerProvider = brandServicesManagerProvider;
    this.healthCheckManagerProvider = healthCheckManagerProvider;
  }

  /**
   * Argument order must match the DailyIssueViewModel constructor: brands manager, brand services
   * manager, then health check manager.
   */
  public static DailyIssueViewModel newInstance(BrandsManager brandsManager,
      BrandServicesManager brandServicesManager, HealthCheckManager healthCheckManager) {
    return new DailyIssueViewModel(brandsManager, brandServicesManager, healthCheckManager);
  }

  @Override
  public DailyIssueViewModel get() {
    // Each provider is called once per get(), in the same order as the parameters of newInstance.
    return newInstance(brandsManagerProvider.get(), brandServicesManagerProvider.get(), healthCheckManagerProvider.get());
  }

  public static DailyIssueViewModel_Factory create(Provider<BrandsManager> brandsManagerProvider,
      Provider<BrandServicesManager> brandServicesManagerProvider,
      Provider<HealthCheckManager> healthCheckManagerProvider) {
    return new DailyIssueViewModel_Factory(brandsManagerProvider, brandServicesManagerProvider, healthCheckManagerProvider);
  }
}
