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
public final class ConsentDetailsViewModel_Factory implements Factory<ConsentDetailsViewModel> {
  private Provider<ScheduleManager> provider;

  public static ConsentDetailsViewModel newInstance(ScheduleManager scheduleManager) {
    return new ConsentDetailsViewModel(scheduleManager);
  }

  @Override
  public ConsentDetailsViewModel get() {
    return newInstance(provider.get());
  }
}
