/*
 * Creates BenefitsViewModel from a single BenefitsManager provider. get resolves the provider on
 * each call and passes the value to newInstance, which calls the constructor, so every get returns
 * a new view model.
 */
package com.sylelor.team.more.benefits;

import com.sylelor.team.di.benefits.BenefitsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BenefitsViewModel_Factory implements Factory<BenefitsViewModel> {
  private Provider<BenefitsManager> benefitsManagerProvider;

  public BenefitsViewModel_Factory(Provider<BenefitsManager> benefitsManagerProvider) {
    this.benefitsManagerProvider = benefitsManagerProvider;
  }

  @Override
  public BenefitsViewModel get() {
    return newInstance(benefitsManagerProvider.get());
  }

  /**
   * Returns a new factory on each call, wrapping the given provider as is.
   */
  public static BenefitsViewModel_Factory create(Provider<BenefitsManager> benefitsManagerProvider) {
    return new BenefitsViewModel_Factory(benefitsManagerProvider);
  }

  /**
   * Builds the view model directly from a BenefitsManager the caller already holds, skipping the
   * provider.
   */
  public static BenefitsViewModel newInstance(BenefitsManager benefitsManager) {
    return new BenefitsViewModel(benefitsManager);
  }
}
