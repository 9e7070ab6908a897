/*
 * Builds a RejectedConsentsViewModel from a ScheduleManager and a BrandsManager. Each get call
 * pulls a value from both providers and hands them to newInstance, so whether managers are shared
 * between ViewModels depends on how those providers are bound. create only wraps the two
 * providers.
 */
package com.sylelor.team.requests.consents.rejected;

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
public final class RejectedConsentsViewModel_Factory implements Factory<RejectedConsentsViewModel> {
  private Provider<ScheduleManager> scheduleManagerProvider;

  private Provider<BrandsManager> brandsManagerProvider;

  public RejectedConsentsViewModel_Factory(Provider<ScheduleManager> scheduleManagerProvider,
      Provider<BrandsManager> brandsManagerProvider) {
    this.scheduleManagerProvider = scheduleManagerProvider;
    this.brandsManagerProvider = brandsManagerProvider;
  }

  @Override
  public RejectedConsentsViewModel get() {
    // Providers are read in constructor order, the schedule manager first, then the brands
    // manager.
    return newInstance(scheduleManagerProvider.get(), brandsManagerProvider.get());
  }

  public static RejectedConsentsViewModel_Factory create(Provider<ScheduleManager> scheduleManagerProvider,
      Provider<BrandsManager> brandsManagerProvider) {
    return new RejectedConsentsViewModel_Factory(scheduleManagerProvider, brandsManagerProvider);
  }

  public static RejectedConsentsViewModel newInstance(ScheduleManager scheduleManager,
      BrandsManager brandsManager) {
    // Static, so a caller already holding both managers can build the ViewModel without providers.
    return new RejectedConsentsViewModel(scheduleManager, brandsManager);
  }
}
