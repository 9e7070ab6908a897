/*
 * Builds WorkspaceScheduleSettingsManagerImpl objects for Dagger from three providers: a
 * scheduling API executor, a workspace manager and an auth manager. The constructor or create
 * stores the providers. get resolves each one and hands the results to newInstance, which calls
 * the real constructor.
 */
package com.sylelor.team.di.schedule.settings;

import com.sylelor.team.di.auth.AuthManager;
import com.sylelor.team.di.mblworkspace.WorkspaceManager;
import com.sylelor.team.di.net.schedule.SchedulingApisExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WorkspaceScheduleSettingsManagerImpl_Factory implements Factory<WorkspaceScheduleSettingsManagerImpl> {
  private Provider<SchedulingApisExecutor> executorProvider;

  private Provider<WorkspaceManager> workspaceManagerProvider;

  private Provider<AuthManager> authManagerProvider;

  public WorkspaceScheduleSettingsManagerImpl_Factory(Provider<SchedulingApisExecutor> executorProvider,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<AuthManager> authManagerProvider) {
    this.executorProvider = executorProvider;
    this.workspaceManagerProvider = workspaceManagerProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public WorkspaceScheduleSettingsManagerImpl get() {
    return newInstance(executorProvider.get(), workspaceManagerProvider.get(), authManagerProvider.get());
  }

  public static WorkspaceScheduleSettingsManagerImpl_Factory create(Provider<SchedulingApisExecutor> executorProvider,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<AuthManager> authManagerProvider) {
    return new WorkspaceScheduleSettingsManagerImpl_Factory(executorProvider, workspaceManagerProvider, authManagerProvider);
  }

  /**
   * Takes dependencies that are already resolved, so it can be called without any providers.
   */
  public static WorkspaceScheduleSettingsManagerImpl newInstance(SchedulingApisExecutor executor,
      WorkspaceManager workspaceManager, AuthManager authManager) {
    return new WorkspaceScheduleSettingsManagerImpl(executor, workspaceManager, authManager);
  }
}
