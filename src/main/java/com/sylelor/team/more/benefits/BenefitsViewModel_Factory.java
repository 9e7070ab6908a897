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

  @Override
  public BenefitsViewModel get() {
    // Resolves a BenefitsManager each time a view model is built.
    return newInstance(benefitsManagerProvider.get());
  }

  public static BenefitsViewModel newInstance(BenefitsManager benefitsManager) {
    return new BenefitsViewModel(benefitsManager);
  }
}
