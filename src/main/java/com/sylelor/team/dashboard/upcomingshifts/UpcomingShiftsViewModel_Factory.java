/*
 * Builds upcoming-shifts view models from a schedule provider and a brands provider. create wraps
 * the providers, and each get call pulls current instances from both and passes them to
 * newInstance.
 */
package com.sylelor.team.dashboard.upcomingshifts;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpcomingShiftsViewModel_Factory implements Factory<UpcomingShiftsViewModel> {
  private Provider<ScheduleManager> scheduleManagerProvider;

  private Provider<BrandsManager> brandsManagerProvider;

  public UpcomingShiftsViewModel_Factory(Provider<ScheduleManager> scheduleManagerProvider,
      Provider<BrandsManager> brandsManagerProvider) {
    this.scheduleManagerProvider = scheduleManagerProvider;
    this.brandsManagerProvider = brandsManagerProvider;
  }

  // Static path that skips the providers and takes ready instances in constructor order.
  public static UpcomingShiftsViewModel newInstance(ScheduleManager scheduleManager,
      BrandsManager brandsManager) {
    return new UpcomingShiftsViewModel(scheduleManager, brandsManager);
  }

  @Override
  public UpcomingShiftsViewModel get() {
    // Constructs a new view model on every call; whether the managers are shared depends on the
    // scopes behind the providers.
    return newInstance(scheduleManagerProvider.get(), brandsManagerProvider.get());
  }

  public static UpcomingShiftsViewModel_Factory create(Provider<ScheduleManager> scheduleManagerProvider,
      Provider<BrandsManager> brandsManagerProvider) {
    return new UpcomingShiftsViewModel_Factory(scheduleManagerProvider, brandsManagerProvider);
  }
}
