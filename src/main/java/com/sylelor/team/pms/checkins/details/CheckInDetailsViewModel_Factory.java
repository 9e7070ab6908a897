/*
 * Dagger factory that builds CheckInDetailsViewModel from a PMSManager and a WorkspaceManager.
 * create stores the two providers, and every get call pulls one value from each and hands them to
 * newInstance, which calls the constructor directly. Whether the managers are shared or new for
 * each call is decided by how those providers are bound, not here.
 */
package com.sylelor.team.pms.checkins.details;

import com.sylelor.team.di.mblworkspace.WorkspaceManager;
import com.sylelor.team.di.pms.PMSManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckInDetailsViewModel_Factory implements Factory<CheckInDetailsViewModel> {
  private Provider<PMSManager> managerProvider;

  private Provider<WorkspaceManager> workspaceManagerProvider;

  public CheckInDetailsViewModel_Factory(Provider<PMSManager> managerProvider,
      Provider<WorkspaceManager> workspaceManagerProvider) {
    this.managerProvider = managerProvider;
    this.workspaceManagerProvider = workspaceManagerProvider;
  }

  // Lets callers build the view model from values they already hold, without providers.
  public static CheckInDetailsViewModel newInstance(PMSManager manager,
      WorkspaceManager workspaceManager) {
    return new CheckInDetailsViewModel(manager, workspaceManager);
  }

  @Override
  public CheckInDetailsViewModel get() {
    // Arguments are passed in constructor order: PMSManager first, then WorkspaceManager.
    return newInstance(managerProvider.get(), workspaceManagerProvider.get());
  }

  public static CheckInDetailsViewModel_Factory create(Provider<PMSManager> managerProvider,
      Provider<WorkspaceManager> workspaceManagerProvider) {
    return new CheckInDetailsViewModel_Factory(managerProvider, workspaceManagerProvider);
  }
}
