/*
 * Dagger factory that builds PendingConsentsViewModel from ScheduleManager and BrandsManager
 * providers. Both providers are resolved afresh on each get call and passed in constructor order.
 */
package com.sylelor.team.requests.consents.pending;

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
public final class PendingConsentsViewModel_Factory implements Factory<PendingConsentsViewModel> {
  /**
   * Kept as a provider and queried only when get builds a ViewModel.
   */
  private Provider<ScheduleManager> scheduleManager;

  /**
   * Also resolved lazily, and always after scheduleManager within get.
   */
  private Provider<BrandsManager> brandsManager;

  public PendingConsentsViewModel_Factory(Provider<ScheduleManager> scheduleManager,
      Provider<BrandsManager> brandsManager) {
    this.scheduleManager = scheduleManager;
    this.brandsManager = brandsManager;
  }

  @Override
  public PendingConsentsViewModel get() {
    // Both dependencies are fetched here on every call, so each get returns a new ViewModel built
    // with whatever the providers supply at that moment.
    return newInstance(scheduleManager.get(), brandsManager.get());
  }

  public static PendingConsentsViewModel_Factory create(Provider<ScheduleManager> scheduleManager,
      Provider<BrandsManager> brandsManager) {
    return new PendingConsentsViewModel_Factory(scheduleManager, brandsManager);
  }

  /**
   * Argument order must follow the PendingConsentsViewModel constructor: ScheduleManager first,
   * then BrandsManager.
   */
  public static PendingConsentsViewModel newInstance(ScheduleManager scheduleManager,
      BrandsManager brandsManager) {
    return new PendingConsentsViewModel(scheduleManager, brandsManager);
  }
}
