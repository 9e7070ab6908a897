/*
 * Dagger factory that builds RejectUnscheduledConsentViewModel from a ScheduleManager provider,
 * resolving the provider on each get call.
 */
package com.sylelor.team.requests.consents.confirmation;

import com.sylelor.team.di.schedule.ScheduleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RejectUnscheduledConsentViewModel_Factory implements Factory<RejectUnscheduledConsentViewModel> {
  /**
   * Held unresolved; get() asks it for a ScheduleManager every time a ViewModel is built.
   */
  private Provider<ScheduleManager> scheduleManager;

  public RejectUnscheduledConsentViewModel_Factory(Provider<ScheduleManager> scheduleManager) {
    this.scheduleManager = scheduleManager;
  }

  @Override
  public RejectUnscheduledConsentViewModel get() {
    // Each call creates a new ViewModel; this factory adds no caching.
    return newInstance(scheduleManager.get());
  }

  public static RejectUnscheduledConsentViewModel_Factory create(Provider<ScheduleManager> scheduleManager) {
    return new RejectUnscheduledConsentViewModel_Factory(scheduleManager);
  }

  /**
   * Static path used when the ScheduleManager is already resolved, skipping the provider.
   */
  public static RejectUnscheduledConsentViewModel newInstance(ScheduleManager scheduleManager) {
    return new RejectUnscheduledConsentViewModel(scheduleManager);
  }
}
