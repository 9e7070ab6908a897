/*
 * Builds WorkSpaceManagerImpl instances from three providers: a team API executor, workspace
 * preferences and an auth handler. create wraps the providers in a factory, and get resolves each
 * one and hands the values to newInstance, which calls the constructor directly.
 */
package com.sylelor.team.di.workspace;

import com.sylelor.team.di.auth.AuthHandler;
import com.sylelor.team.di.net.team.TeamApisExecutor;
import com.sylelor.team.di.workspace.preferences.WorkSpacePreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class WorkSpaceManagerImpl_Factory implements Factory<WorkSpaceManagerImpl> {
  /**
   * Read only when get runs, never at construction.
   */
  private Provider<TeamApisExecutor> teamExecutorProvider;

  private Provider<WorkSpacePreferences> preferencesProvider;

  private Provider<AuthHandler> authHandlerProvider;

  public WorkSpaceManagerImpl_Factory(Provider<TeamApisExecutor> teamExecutorProvider,
      Provider<WorkSpacePreferences> preferencesProvider, Provider<AuthHandler> authHandlerProvider) {
    this.teamExecutorProvider = teamExecutorProvider;
    this.preferencesProvider = preferencesProvider;
    this.authHandlerProvider = authHandlerProvider;
  }

  public static WorkSpaceManagerImpl newInstance(TeamApisExecutor teamExecutor,
      WorkSpacePreferences preferences, AuthHandler authHandler) {
    return new WorkSpaceManagerImpl(teamExecutor, preferences, authHandler);
  }

  @Override
  public WorkSpaceManagerImpl get() {
    // Every call resolves all three providers again and constructs a new manager. The argument
    // order must match the WorkSpaceManagerImpl constructor.
    return newInstance(teamExecutorProvider.get(), preferencesProvider.get(), authHandlerProvider.get());
  }

  public static WorkSpaceManagerImpl_Factory create(Provider<TeamApisExecutor> teamExecutorProvider,
      Provider<WorkSpacePreferences> preferencesProvider, Provider<AuthHandler> authHandlerProvider) {
    return new WorkSpaceManagerImpl_Factory(teamExecutorProvider, preferencesProvider, authHandlerProvider);
  }
}
