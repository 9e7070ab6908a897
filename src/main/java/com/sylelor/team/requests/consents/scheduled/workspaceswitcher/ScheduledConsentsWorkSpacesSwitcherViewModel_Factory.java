/*
 * Builds ScheduledConsentsWorkSpacesSwitcherViewModel from a single
 * ScheduledConsentsWorkspacesManager provider. get resolves the manager and passes it to
 * newInstance, which calls the constructor. create wraps a provider in a new factory.
 */
package com.sylelor.team.requests.consents.scheduled.workspaceswitcher;

import com.sylelor.team.di.schedule.workspace.consent.ScheduledConsentsWorkspacesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ScheduledConsentsWorkSpacesSwitcherViewModel_Factory implements Factory<ScheduledConsentsWorkSpacesSwitcherViewModel> {
  private Provider<ScheduledConsentsWorkspacesManager> managerProvider;

  public ScheduledConsentsWorkSpacesSwitcherViewModel_Factory(Provider<ScheduledConsentsWorkspacesManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static ScheduledConsentsWorkSpacesSwitcherViewModel newInstance(
      ScheduledConsentsWorkspacesManager manager) {
    return new ScheduledConsentsWorkSpacesSwitcherViewModel(manager);
  }

  @Override
  public ScheduledConsentsWorkSpacesSwitcherViewModel get() {
    // The manager is fetched on every call, so each view model gets whatever the provider returns
    // at that moment.
    return newInstance(managerProvider.get());
  }

  public static ScheduledConsentsWorkSpacesSwitcherViewModel_Factory create(Provider<ScheduledConsentsWorkspacesManager> managerProvider) {
    return new ScheduledConsentsWorkSpacesSwitcherViewModel_Factory(managerProvider);
  }
}
