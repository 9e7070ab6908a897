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

  public ConsentDetailsViewModel_Factory(Provider<ScheduleManager> provider) {
    this.provider = provider;
  }

  public static ConsentDetailsViewModel newInstance(ScheduleManager scheduleManager) {
    return new ConsentDetailsViewModel(scheduleManager);
  }

  @Override
  public ConsentDetailsViewModel get() {
    return newInstance(provider.get());
  }

  public static ConsentDetailsViewModel_Factory create(Provider<ScheduleManager> provider) {
    return new ConsentDetailsViewModel_Factory(provider);
  }
}
