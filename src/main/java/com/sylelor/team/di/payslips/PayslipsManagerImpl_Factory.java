/*
 * Builds PayslipsManagerImpl objects for Dagger from four providers: the LPM aggregator API
 * executor, the gateway API executor, the brands manager and the brand services manager. create
 * stores the four providers in a new factory. Each get resolves all four in that fixed order and
 * hands the results to newInstance, which runs the constructor.
 */
package com.sylelor.team.di.payslips;

import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.brands.services.BrandServicesManager;
import com.sylelor.team.di.gateway.GateWayApisExecutor;
import com.sylelor.team.di.net.lpmaggregator.LpmAggregatorApisExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayslipsManagerImpl_Factory implements Factory<PayslipsManagerImpl> {
  // The four provider fields line up, in declaration order, with the four constructor parameters
  // of PayslipsManagerImpl.
  private Provider<LpmAggregatorApisExecutor> lpmExecutorProvider;

  private Provider<GateWayApisExecutor> gatewayExecutorProvider;

  private Provider<BrandsManager> brandsManagerProvider;

  private Provider<BrandServicesManager> brandServicesManagerProvider;

  public PayslipsManagerImpl_Factory(Provider<LpmAggregatorApisExecutor> lpmExecutorProvider,
      Provider<GateWayApisExecutor> gatewayExecutorProvider,
      Provider<BrandsManager> brandsManagerProvider,
      Provider<BrandServicesManager> brandServicesManagerProvider) {
    this.lpmExecutorProvider = lpmExecutorProvider;
    this.gatewayExecutorProvider = gatewayExecutorProvider;
    this.brandsManagerProvider = brandsManagerProvider;
    this.brandServicesManagerProvider = brandServicesManagerProvider;
  }

  @Override
  public PayslipsManagerImpl get() {
    // Providers are resolved left to right: LPM executor, gateway executor, brands manager, then
    // brand services manager. Every call produces a new manager, and each call queries all four
    // providers again.
    return newInstance(lpmExecutorProvider.get(), gatewayExecutorProvider.get(), brandsManagerProvider.get(), brandServicesManagerProvider.get());
  }

  // The argument order must match the constructor exactly. Swapping the two manager providers
  // would not compile, because their types differ.
  public static PayslipsManagerImpl_Factory create(Provider<LpmAggregatorApisExecutor> lpmExecutorProvider,
      Provider<GateWayApisExecutor> gatewayExecutorProvider,
      Provider<BrandsManager> brandsManagerProvider,
      Provider<BrandServicesManager> brandServicesManagerProvider) {
    return new PayslipsManagerImpl_Factory(lpmExecutorProvider, gatewayExecutorProvider, brandsManagerProvider, brandServicesManagerProvider);
  }

  // The direct construction path, taking already resolved dependencies in the same four-part order
  // that get uses.
  public static PayslipsManagerImpl newInstance(LpmAggregatorApisExecutor lpmExecutor,
      GateWayApisExecutor gateWayExecutor, BrandsManager brandsManager,
      BrandServicesManager brandServicesManager) {
    return new PayslipsManagerImpl(lpmExecutor, gateWayExecutor, brandsManager, brandServicesManager);
  }
}
