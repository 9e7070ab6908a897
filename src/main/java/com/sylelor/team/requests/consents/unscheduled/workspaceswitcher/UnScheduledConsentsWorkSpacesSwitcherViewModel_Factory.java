/*
 * Builds UnScheduledConsentsWorkSpacesSwitcherViewModel instances from a provider of
 * UnScheduledConsentsWorkspacesManager. get pulls a manager and passes it to newInstance, so every
 * call returns a new view model. create only wraps the provider, and the empty ScopeMetadata marks
 * the binding unscoped.
 */
package com.sylelor.team.requests.consents.unscheduled.workspaceswitcher;

import com.sylelor.team.di.schedule.workspace.consent.UnScheduledConsentsWorkspacesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnScheduledConsentsWorkSpacesSwitcherViewModel_Factory implements Factory<UnScheduledConsentsWorkSpacesSwitcherViewModel> {
  private Provider<UnScheduledConsentsWorkspacesManager> managerProvider;

  public UnScheduledConsentsWorkSpacesSwitcherViewModel_Factory(Provider<UnScheduledConsentsWorkspacesManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public UnScheduledConsentsWorkSpacesSwitcherViewModel get() {
    // The provider is asked on each call, so the manager's own binding decides whether two view
    // models share one manager.
    return newInstance(managerProvider.get());
  }

  public static UnScheduledConsentsWorkSpacesSwitcherViewModel_Factory create(Provider<UnScheduledConsentsWorkspacesManager> managerProvider) {
    return new UnScheduledConsentsWorkSpacesSwitcherViewModel_Factory(managerProvider);
  }

  public static UnScheduledConsentsWorkSpacesSwitcherViewModel newInstance(
      UnScheduledConsentsWorkspacesManager manager) {
    return new UnScheduledConsentsWorkSpacesSwitcherViewModel(manager);
  }
}
