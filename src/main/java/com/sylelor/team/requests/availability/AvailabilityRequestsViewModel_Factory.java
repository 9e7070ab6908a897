/*
 * Builds AvailabilityRequestsViewModel instances for Dagger from three providers: the
 * availability, badges and brands managers. The providers are stored by the constructor or create.
 * Each get call reads one value from every provider and passes them to newInstance, which calls
 * the view model constructor directly.
 */
package com.sylelor.team.requests.availability;

import com.sylelor.team.di.availability.AvailabilityManager;
import com.sylelor.team.di.badges.BadgesManager;
import com.sylelor.team.di.brands.BrandsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AvailabilityRequestsViewModel_Factory implements Factory<AvailabilityRequestsViewModel> {
  private Provider<AvailabilityManager> availabilityManagerProvider;

  private Provider<BadgesManager> badgesManagerProvider;

  private Provider<BrandsManager> brandsManagerProvider;

  public AvailabilityRequestsViewModel_Factory(Provider<AvailabilityManager> availabilityManagerProvider,
      Provider<BadgesManager> badgesManagerProvider, Provider<BrandsManager> brandsManagerProvider) {
    this.availabilityManagerProvider = availabilityManagerProvider;
    this.badgesManagerProvider = badgesManagerProvider;
    this.brandsManagerProvider = brandsManagerProvider;
  }

  @Override
  public AvailabilityRequestsViewModel get() {
    // Every call reads all three providers, so whether two view models share a manager depends on
    // how each provider is scoped, not on this factory. The values are passed in the same order
    // the constructor takes them.
    return newInstance(availabilityManagerProvider.get(), badgesManagerProvider.get(), brandsManagerProvider.get());
  }

  public static AvailabilityRequestsViewModel_Factory create(Provider<AvailabilityManager> availabilityManagerProvider,
      Provider<BadgesManager> badgesManagerProvider, Provider<BrandsManager> brandsManagerProvider) {
    return new AvailabilityRequestsViewModel_Factory(availabilityManagerProvider, badgesManagerProvider, brandsManagerProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold the three managers.
   */
  public static AvailabilityRequestsViewModel newInstance(AvailabilityManager availabilityManager,
      BadgesManager badgesManager, BrandsManager brandsManager) {
    return new AvailabilityRequestsViewModel(availabilityManager, badgesManager, brandsManager);
  }
}
