/*
 * Builds EmployeeComplianceConsentsManagerImpl objects for Dagger from two providers, one for a
 * BrandsManager and one for an EmployeeComplianceConsentApisExecutor. get() pulls a fresh value
 * from each provider and hands both to newInstance, which calls the constructor, while create()
 * only wraps the providers.
 */
package com.sylelor.team.di;

import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.net.compensable.EmployeeComplianceConsentApisExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Both metadata annotations are empty, so the binding is unscoped and neither dependency carries a
 * qualifier, and each get() therefore yields a new manager.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmployeeComplianceConsentsManagerImpl_Factory implements Factory<EmployeeComplianceConsentsManagerImpl> {
  private Provider<BrandsManager> brandsManagerProvider;

  private Provider<EmployeeComplianceConsentApisExecutor> executorProvider;

  public EmployeeComplianceConsentsManagerImpl_Factory(Provider<BrandsManager> brandsManagerProvider,
      Provider<EmployeeComplianceConsentApisExecutor> executorProvider) {
    this.brandsManagerProvider = brandsManagerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public EmployeeComplianceConsentsManagerImpl get() {
    // Providers are read left to right, brands first, matching the constructor's parameter order.
    return newInstance(brandsManagerProvider.get(), executorProvider.get());
  }

  public static EmployeeComplianceConsentsManagerImpl_Factory create(Provider<BrandsManager> brandsManagerProvider,
      Provider<EmployeeComplianceConsentApisExecutor> executorProvider) {
    return new EmployeeComplianceConsentsManagerImpl_Factory(brandsManagerProvider, executorProvider);
  }

  public static EmployeeComplianceConsentsManagerImpl newInstance(
      BrandsManager brandsManager, EmployeeComplianceConsentApisExecutor executor) {
    return new EmployeeComplianceConsentsManagerImpl(brandsManager, executor);
  }
}
