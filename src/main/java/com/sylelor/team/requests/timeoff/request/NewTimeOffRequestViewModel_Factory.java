/*
 * Builds NewTimeOffRequestViewModel from a TimeOffManager and a BrandsManager. The constructor and
 * create only store the providers. Each get resolves both providers at that moment and hands the
 * values to newInstance, so every get yields a new view model.
 */
package com.sylelor.team.requests.timeoff.request;

import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.timeOff.TimeOffManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewTimeOffRequestViewModel_Factory implements Factory<NewTimeOffRequestViewModel> {
  private Provider<TimeOffManager> timeOffManagerProvider;

  private Provider<BrandsManager> brandsManagerProvider;

  public NewTimeOffRequestViewModel_Factory(Provider<TimeOffManager> timeOffManagerProvider,
      Provider<BrandsManager> brandsManagerProvider) {
    this.timeOffManagerProvider = timeOffManagerProvider;
    this.brandsManagerProvider = brandsManagerProvider;
  }

  @Override
  public NewTimeOffRequestViewModel get() {
    // Argument order must match the view model constructor: the time-off manager first, then the
    // brands manager.
    return newInstance(timeOffManagerProvider.get(), brandsManagerProvider.get());
  }

  public static NewTimeOffRequestViewModel_Factory create(Provider<TimeOffManager> timeOffManagerProvider,
      Provider<BrandsManager> brandsManagerProvider) {
    return new NewTimeOffRequestViewModel_Factory(timeOffManagerProvider, brandsManagerProvider);
  }

  /**
   * Static path for callers that already hold both dependencies and need no providers.
   */
  public static NewTimeOffRequestViewModel newInstance(TimeOffManager timeOffManager,
      BrandsManager brandsManager) {
    return new NewTimeOffRequestViewModel(timeOffManager, brandsManager);
  }
}
