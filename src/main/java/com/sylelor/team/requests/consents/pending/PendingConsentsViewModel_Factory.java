package com.sylelor.team.requests.consents.pending;

import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.schedule.ScheduleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds the pending consents ViewModel. Each get() asks both providers for their current
 * instance, in constructor order.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PendingConsentsViewModel_Factory implements Factory<PendingConsentsViewModel> {
  private Provider<ScheduleManager> scheduleManager;

  private Provider<BrandsManager> brandsManager;

  @Override
  public PendingConsentsViewModel get() {
    return newInstance(scheduleManager.get(), brandsManager.get());
  }

  /**
   * The argument order must match the constructor: schedule manager first, then brands manager.
   */
  public static PendingConsentsViewModel newInstance(ScheduleManager scheduleManager,
      BrandsManager brandsManager) {
    return new PendingConsentsViewModel(scheduleManager, brandsManager);
  }
}
