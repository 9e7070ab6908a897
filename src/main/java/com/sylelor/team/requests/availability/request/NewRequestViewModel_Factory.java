/*
 * Builds NewRequestViewModel instances for Dagger from four providers: BrandsManager,
 * AvailabilityManager, GFEManager and AuthManager. Each get() asks every provider for a value and
 * passes the four to the constructor through newInstance. create() and the constructor are two
 * ways to build the same factory.
 */
package com.sylelor.team.requests.availability.request;

import com.sylelor.team.di.auth.AuthManager;
import com.sylelor.team.di.availability.AvailabilityManager;
import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.gfe.GFEManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewRequestViewModel_Factory implements Factory<NewRequestViewModel> {
  /**
   * One provider per constructor dependency. Each is held and asked again on every get(), never
   * cached here.
   */
  private Provider<BrandsManager> brandsManagerProvider;

  private Provider<AvailabilityManager> availabilityManagerProvider;

  private Provider<GFEManager> gfeManagerProvider;

  private Provider<AuthManager> authManagerProvider;

  public NewRequestViewModel_Factory(Provider<BrandsManager> brandsManagerProvider,
      Provider<AvailabilityManager> availabilityManagerProvider,
      Provider<GFEManager> gfeManagerProvider, Provider<AuthManager> authManagerProvider) {
    this.brandsManagerProvider = brandsManagerProvider;
    this.availabilityManagerProvider = availabilityManagerProvider;
    this.gfeManagerProvider = gfeManagerProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public NewRequestViewModel get() {
    // Arguments follow the constructor's order: brands, availability, GFE, then auth. Swapping two
    // providers of the same type would not be caught by the compiler, but these four types differ.
    return newInstance(brandsManagerProvider.get(), availabilityManagerProvider.get(), gfeManagerProvider.get(), authManagerProvider.get());
  }

  public static NewRequestViewModel_Factory create(Provider<BrandsManager> brandsManagerProvider,
      Provider<AvailabilityManager> availabilityManagerProvider,
      Provider<GFEManager> gfeManagerProvider, Provider<AuthManager> authManagerProvider) {
    // Static entry that simply delegates to the constructor with the providers in the same order.
    return new NewRequestViewModel_Factory(brandsManagerProvider, availabilityManagerProvider, gfeManagerProvider, authManagerProvider);
  }

  public static NewRequestViewModel newInstance(BrandsManager brandsManager,
      AvailabilityManager availabilityManager, GFEManager gfeManager, AuthManager authManager) {
    // Static, so code that already holds all four managers can build the view model without
    // providers.
    return new NewRequestViewModel(brandsManager, availabilityManager, gfeManager, authManager);
  }
}
