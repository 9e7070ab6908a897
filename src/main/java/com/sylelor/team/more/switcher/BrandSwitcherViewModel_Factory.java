/*
 * Dagger factory for BrandSwitcherViewModel and its single BrandsManager dependency. get asks the
 * stored provider for a value on each call and passes it to newInstance, which calls the
 * constructor. create is a static alias for the constructor. The empty QualifierMetadata means the
 * input has no qualifier.
 */
package com.sylelor.team.more.switcher;

import com.sylelor.team.di.brands.BrandsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrandSwitcherViewModel_Factory implements Factory<BrandSwitcherViewModel> {
  private Provider<BrandsManager> brandsManagerProvider;

  public BrandSwitcherViewModel_Factory(Provider<BrandsManager> brandsManagerProvider) {
    this.brandsManagerProvider = brandsManagerProvider;
  }

  @Override
  public BrandSwitcherViewModel get() {
    return newInstance(brandsManagerProvider.get());
  }

  public static BrandSwitcherViewModel_Factory create(Provider<BrandsManager> brandsManagerProvider) {
    return new BrandSwitcherViewModel_Factory(brandsManagerProvider);
  }

  public static BrandSwitcherViewModel newInstance(BrandsManager brandsManager) {
    return new BrandSwitcherViewModel(brandsManager);
  }
}
