package com.sylelor.team.schedule.ui.consents;

import com.sylelor.team.di.schedule.ScheduleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * @generated
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApproveConsentViewModel_Factory implements Factory<ApproveConsentViewModel> {
  private Provider<ScheduleManager> provider;

  public ApproveConsentViewModel_Factory(Provider<ScheduleManager> provider) {
    this.provider = provider;
  }

  public static ApproveConsentViewModel newInstance(ScheduleManager scheduleManager) {
    return new ApproveConsentViewModel(scheduleManager);
  }

  @Override
  public ApproveConsentViewModel get() {
    return newInstance(provider.get());
  }

  public static ApproveConsentViewModel_Factory create(Provider<ScheduleManager> provider) {
    return new ApproveConsentViewModel_Factory(provider);
  }
}
