package com.sylelor.team.schedule.shiftatenessreason;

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
public final class ShiftLatenessReasonViewModel_Factory implements Factory<ShiftLatenessReasonViewModel> {
  private Provider<ScheduleManager> provider;

  public ShiftLatenessReasonViewModel_Factory(Provider<ScheduleManager> provider) {
    this.provider = provider;
  }

  public static ShiftLatenessReasonViewModel newInstance(ScheduleManager scheduleManager) {
    return new ShiftLatenessReasonViewModel(scheduleManager);
  }

  @Override
  public ShiftLatenessReasonViewModel get() {
    return newInstance(provider.get());
  }

  public static ShiftLatenessReasonViewModel_Factory create(Provider<ScheduleManager> provider) {
    return new ShiftLatenessReasonViewModel_Factory(provider);
  }
}
