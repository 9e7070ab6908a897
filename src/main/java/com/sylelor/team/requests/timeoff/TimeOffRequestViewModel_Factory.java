/*
 * Builds TimeOffRequestViewModel instances for Dagger from three providers, for TimeOffManager,
 * BrandsManager and BadgesManager. create wraps the providers in a new factory, and get pulls one
 * value from each provider in that order and passes them to newInstance, which calls the
 * constructor directly.
 */
package com.sylelor.team.requests.timeoff;

import com.sylelor.team.di.badges.BadgesManager;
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
public final class TimeOffRequestViewModel_Factory implements Factory<TimeOffRequestViewModel> {
  /**
   * The providers are only read in get, never when the factory is constructed.
   */
  private Provider<TimeOffManager> timeOffManagerProvider;

  private Provider<BrandsManager> brandsManagerProvider;

  private Provider<BadgesManager> badgesManagerProvider;

  public TimeOffRequestViewModel_Factory(Provider<TimeOffManager> timeOffManagerProvider,
      Provider<BrandsManager> brandsManagerProvider, Provider<BadgesManager> badgesManagerProvider) {
    this.timeOffManagerProvider = timeOffManagerProvider;
    this.brandsManagerProvider = brandsManagerProvider;
    this.badgesManagerProvider = badgesManagerProvider;
  }

  @Override
  public TimeOffRequestViewModel get() {
    // Every call constructs a new view model; whether the managers are shared between view models
    // depends on the providers passed in.
    return newInstance(timeOffManagerProvider.get(), brandsManagerProvider.get(), badgesManagerProvider.get());
  }

  public static TimeOffRequestViewModel_Factory create(Provider<TimeOffManager> timeOffManagerProvider,
      Provider<BrandsManager> brandsManagerProvider, Provider<BadgesManager> badgesManagerProvider) {
    return new TimeOffRequestViewModel_Factory(timeOffManagerProvider, brandsManagerProvider, badgesManagerProvider);
  }

  /**
   * This is static, so callers that already hold the three dependencies can build the view model
   * without any providers.
   */
  public static TimeOffRequestViewModel newInstance(TimeOffManager timeOffManager,
      BrandsManager brandsManager, BadgesManager badgesManager) {
    return new TimeOffRequestViewModel(timeOffManager, brandsManager, badgesManager);
  }
}
