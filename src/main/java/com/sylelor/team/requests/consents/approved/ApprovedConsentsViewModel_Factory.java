/*
 * Builds ApprovedConsentsViewModel objects for Dagger from two providers, one for ScheduleManager
 * and one for BrandsManager. get() takes one value from each provider and hands both to
 * newInstance, which calls the constructor, while create() only wraps the providers.
 */
package com.sylelor.team.requests.consents.approved;

import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.schedule.ScheduleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApprovedConsentsViewModel_Factory implements Factory<ApprovedConsentsViewModel> {
  /**
   * Providers are held instead of values, so each get() asks them afresh for the schedule and
   * brands managers.
   */
  private Provider<ScheduleManager> scheduleManagerProvider;

  private Provider<BrandsManager> brandsManagerProvider;

  public ApprovedConsentsViewModel_Factory(Provider<ScheduleManager> scheduleManagerProvider,
      Provider<BrandsManager> brandsManagerProvider) {
    this.scheduleManagerProvider = scheduleManagerProvider;
    this.brandsManagerProvider = brandsManagerProvider;
  }

  @Override
  public ApprovedConsentsViewModel get() {
    // Argument order must match the constructor: the schedule manager first, then the brands
    // manager. The providers are queried in that order on every call.
    return newInstance(scheduleManagerProvider.get(), brandsManagerProvider.get());
  }

  public static ApprovedConsentsViewModel_Factory create(Provider<ScheduleManager> scheduleManagerProvider,
      Provider<BrandsManager> brandsManagerProvider) {
    return new ApprovedConsentsViewModel_Factory(scheduleManagerProvider, brandsManagerProvider);
  }

  public static ApprovedConsentsViewModel newInstance(ScheduleManager scheduleManager,
      BrandsManager brandsManager) {
    // No instance is cached, so each call yields a separate view model.
    return new ApprovedConsentsViewModel(scheduleManager, brandsManager);
  }
}
