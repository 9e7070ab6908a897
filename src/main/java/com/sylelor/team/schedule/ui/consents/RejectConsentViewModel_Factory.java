/*
 * Builds RejectConsentViewModel instances for Dagger. Each get call takes a ScheduleManager from
 * the provider held since construction and passes it to newInstance, which calls the view model's
 * constructor. The static create and newInstance methods let other wiring build the factory or a
 * view model directly.
 */
package com.sylelor.team.schedule.ui.consents;

import com.sylelor.team.di.schedule.ScheduleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RejectConsentViewModel_Factory implements Factory<RejectConsentViewModel> {
  private Provider<ScheduleManager> managerProvider;

  public RejectConsentViewModel_Factory(Provider<ScheduleManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public RejectConsentViewModel get() {
    // Nothing is cached here, so every call constructs a new view model and asks the provider for
    // a manager again.
    return newInstance(managerProvider.get());
  }

  public static RejectConsentViewModel_Factory create(Provider<ScheduleManager> managerProvider) {
    return new RejectConsentViewModel_Factory(managerProvider);
  }

  public static RejectConsentViewModel newInstance(ScheduleManager manager) {
    return new RejectConsentViewModel(manager);
  }
}
