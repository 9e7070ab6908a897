/*
 * Builds MyAvailabilityRequestsViewModel instances from two providers, for the availability and
 * brands managers. The providers are stored at construction. Each get call reads both providers,
 * availability first, and passes the values to newInstance, which runs the view model constructor.
 */
package com.sylelor.team.requests.availability;

import com.sylelor.team.di.availability.AvailabilityManager;
import com.sylelor.team.di.brands.BrandsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyAvailabilityRequestsViewModel_Factory implements Factory<MyAvailabilityRequestsViewModel> {
  /**
   * Both provider fields are set once by the constructor and read again on every get call.
   */
  private Provider<AvailabilityManager> availabilityManagerProvider;

  private Provider<BrandsManager> brandsManagerProvider;

  public MyAvailabilityRequestsViewModel_Factory(Provider<AvailabilityManager> availabilityManagerProvider,
      Provider<BrandsManager> brandsManagerProvider) {
    this.availabilityManagerProvider = availabilityManagerProvider;
    this.brandsManagerProvider = brandsManagerProvider;
  }

  @Override
  public MyAvailabilityRequestsViewModel get() {
    // Fresh reads on each call mean that manager sharing is decided by each provider's scope; the
    // argument order matches newInstance.
    return newInstance(availabilityManagerProvider.get(), brandsManagerProvider.get());
  }

  public static MyAvailabilityRequestsViewModel_Factory create(Provider<AvailabilityManager> availabilityManagerProvider,
      Provider<BrandsManager> brandsManagerProvider) {
    return new MyAvailabilityRequestsViewModel_Factory(availabilityManagerProvider, brandsManagerProvider);
  }

  public static MyAvailabilityRequestsViewModel newInstance(AvailabilityManager availabilityManager,
      BrandsManager brandsManager) {
    // Direct construction that skips the providers, for callers that already hold both managers.
    return new MyAvailabilityRequestsViewModel(availabilityManager, brandsManager);
  }
}
