/*
 * Builds WorkspaceSwitcherViewModel for Dagger from a single WorkSpaceManager provider, held in
 * the field named commsHubManagerProvider. get() resolves that provider on every call and passes
 * the manager to newInstance, so each call returns a new view model. Whether view models share a
 * manager depends on the provider's scope.
 */
package com.sylelor.team.commshub.workspace;

import com.sylelor.team.di.workspace.WorkSpaceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WorkspaceSwitcherViewModel_Factory implements Factory<WorkspaceSwitcherViewModel> {
  private Provider<WorkSpaceManager> commsHubManagerProvider;

  public WorkspaceSwitcherViewModel_Factory(Provider<WorkSpaceManager> commsHubManagerProvider) {
    this.commsHubManagerProvider = commsHubManagerProvider;
  }

  @Override
  public WorkspaceSwitcherViewModel get() {
    return newInstance(commsHubManagerProvider.get());
  }

  public static WorkspaceSwitcherViewModel_Factory create(Provider<WorkSpaceManager> commsHubManagerProvider) {
    return new WorkspaceSwitcherViewModel_Factory(commsHubManagerProvider);
  }

  /**
   * Static, so a caller that already holds a WorkSpaceManager can build the view model directly.
   */
  public static WorkspaceSwitcherViewModel newInstance(WorkSpaceManager commsHubManager) {
    return new WorkspaceSwitcherViewModel(commsHubManager);
  }
}
