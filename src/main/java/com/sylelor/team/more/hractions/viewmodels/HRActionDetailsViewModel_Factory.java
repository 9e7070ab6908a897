/*
 * Dagger factory that builds an HRActionDetailsViewModel from an HRActionsManager and a
 * BrandsManager. Each get call asks both providers for an instance, actions manager first, and
 * hands them to newInstance; whether view models share those managers depends on the bindings
 * behind the providers.
 */
package com.sylelor.team.more.hractions.viewmodels;

import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.hractions.HRActionsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HRActionDetailsViewModel_Factory implements Factory<HRActionDetailsViewModel> {
  private Provider<HRActionsManager> hrActionsManagerProvider;

  private Provider<BrandsManager> brandsManagerProvider;

  public HRActionDetailsViewModel_Factory(Provider<HRActionsManager> hrActionsManagerProvider,
      Provider<BrandsManager> brandsManagerProvider) {
    this.hrActionsManagerProvider = hrActionsManagerProvider;
    this.brandsManagerProvider = brandsManagerProvider;
  }

  @Override
  public HRActionDetailsViewModel get() {
    return newInstance(hrActionsManagerProvider.get(), brandsManagerProvider.get());
  }

  public static HRActionDetailsViewModel_Factory create(Provider<HRActionsManager> hrActionsManagerProvider,
      Provider<BrandsManager> brandsManagerProvider) {
    return new HRActionDetailsViewModel_Factory(hrActionsManagerProvider, brandsManagerProvider);
  }

  /**
   * Static so a caller already holding both managers can build the view model directly; the
   * argument order matches the constructor, actions manager first and brands manager second.
   */
  public static HRActionDetailsViewModel newInstance(HRActionsManager hrActionsManager,
      BrandsManager brandsManager) {
    return new HRActionDetailsViewModel(hrActionsManager, brandsManager);
  }
}
