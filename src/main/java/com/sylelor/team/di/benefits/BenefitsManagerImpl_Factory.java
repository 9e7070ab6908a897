/*
 * Wraps a single BenefitsApisExecutor provider and turns it into BenefitsManagerImpl instances.
 * get() resolves the executor and passes it to newInstance, which calls the constructor, and
 * create gives the same setup as the constructor in static form.
 */
package com.sylelor.team.di.benefits;

import com.sylelor.team.di.net.benefits.BenefitsApisExecutor;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava", "cast"
})
public final class BenefitsManagerImpl_Factory implements Factory<BenefitsManagerImpl> {
  private final Provider<BenefitsApisExecutor> benefitsApisExecutorProvider;

  public BenefitsManagerImpl_Factory(
      Provider<BenefitsApisExecutor> benefitsApisExecutorProvider) {
    this.benefitsApisExecutorProvider = benefitsApisExecutorProvider;
  }

  @Override
  public BenefitsManagerImpl get() {
    // A fresh manager is built on every call; whether two managers share one executor depends only
    // on what the provider returns.
    return newInstance(benefitsApisExecutorProvider.get());
  }

  public static BenefitsManagerImpl_Factory create(Provider<BenefitsApisExecutor> benefitsApisExecutorProvider) {
    return new BenefitsManagerImpl_Factory(benefitsApisExecutorProvider);
  }

  public static BenefitsManagerImpl newInstance(BenefitsApisExecutor benefitsApisExecutor) {
    return new BenefitsManagerImpl(benefitsApisExecutor);
  }
}
