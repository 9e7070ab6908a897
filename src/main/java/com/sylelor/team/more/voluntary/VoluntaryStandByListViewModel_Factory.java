/*
 * Dagger factory that builds VoluntaryStandByListViewModel from three providers. The providers are
 * stored as given and are not queried until get runs. get asks each one for a value, in the order
 * brands manager, list manager and brand services manager, and passes the values to newInstance,
 * which calls the view model constructor directly. Each call to get therefore creates a new view
 * model. create is a static alternative to the constructor.
 */
package com.sylelor.team.more.voluntary;

import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.brands.services.BrandServicesManager;
import com.sylelor.team.di.voluntary.VoluntaryListManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VoluntaryStandByListViewModel_Factory implements Factory<VoluntaryStandByListViewModel> {
  private Provider<BrandsManager> brandsManagerProvider;

  private Provider<VoluntaryListManager> listManagerProvider;

  private Provider<BrandServicesManager> brandServicesManagerProvider;

  public VoluntaryStandByListViewModel_Factory(Provider<BrandsManager> brandsManagerProvider,
      Provider<VoluntaryListManager> listManagerProvider,
      Provider<BrandServicesManager> brandServicesManagerProvider) {
    this.brandsManagerProvider = brandsManagerProvider;
    this.listManagerProvider = listManagerProvider;
    this.brandServicesManagerProvider = brandServicesManagerProvider;
  }

  @Override
  public VoluntaryStandByListViewModel get() {
    // The argument order must match the constructor's parameter order (brands manager, list
    // manager, brand services manager); the three types differ, so a swap would not compile.
    return newInstance(brandsManagerProvider.get(), listManagerProvider.get(), brandServicesManagerProvider.get());
  }

  public static VoluntaryStandByListViewModel_Factory create(Provider<BrandsManager> brandsManagerProvider,
      Provider<VoluntaryListManager> listManagerProvider,
      Provider<BrandServicesManager> brandServicesManagerProvider) {
    return new VoluntaryStandByListViewModel_Factory(brandsManagerProvider, listManagerProvider, brandServicesManagerProvider);
  }

  public static VoluntaryStandByListViewModel newInstance(BrandsManager brandsManager,
      VoluntaryListManager listManager, BrandServicesManager brandServicesManager) {
    return new VoluntaryStandByListViewModel(brandsManager, listManager, brandServicesManager);
  }
}
