/*
 * Builds TimeOffPolicySelectorViewModel objects. get() asks the provider for an AbsenceManager on
 * every call and passes it to newInstance(), so each call returns a new view model. create() only
 * wraps the provider in a factory.
 */
package com.sylelor.team.requests.timeoffpolicy.policies;

import com.sylelor.team.di.absence.AbsenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimeOffPolicySelectorViewModel_Factory implements Factory<TimeOffPolicySelectorViewModel> {
  private Provider<AbsenceManager> managerProvider;

  public TimeOffPolicySelectorViewModel_Factory(Provider<AbsenceManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public TimeOffPolicySelectorViewModel get() {
    // No caching: two get() calls make two view models, each with whatever AbsenceManager the
    // provider returns at that moment.
    return newInstance(managerProvider.get());
  }

  public static TimeOffPolicySelectorViewModel_Factory create(Provider<AbsenceManager> managerProvider) {
    return new TimeOffPolicySelectorViewModel_Factory(managerProvider);
  }

  public static TimeOffPolicySelectorViewModel newInstance(AbsenceManager manager) {
    return new TimeOffPolicySelectorViewModel(manager);
  }
}
