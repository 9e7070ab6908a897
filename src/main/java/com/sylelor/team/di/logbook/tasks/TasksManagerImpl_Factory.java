/*
 * Builds TasksManagerImpl objects for the dependency graph from five providers: tasks API
 * executor, brands, team members, file uploader and auth. The factory has the same shape as the
 * checklist factory. create stores the providers once. Each get call fetches one value from every
 * provider and passes them to newInstance, which calls the constructor in the same order. Every
 * get call returns a new manager.
 */
package com.sylelor.team.di.logbook.tasks;

import com.sylelor.team.di.auth.AuthManager;
import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.net.amazon.FilesUploader;
import com.sylelor.team.di.net.logbook.tasks.TasksApisExecutor;
import com.sylelor.team.di.team.TeamMembersManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TasksManagerImpl_Factory implements Factory<TasksManagerImpl> {
  /**
   * All five providers are only read inside get, so their values are resolved when each manager is
   * built.
   */
  private final Provider<TasksApisExecutor> executorProvider;

  private final Provider<BrandsManager> brandsManagerProvider;

  private final Provider<TeamMembersManager> teamMembersManagerProvider;

  private final Provider<FilesUploader> filesUploaderProvider;

  private final Provider<AuthManager> authManagerProvider;

  public TasksManagerImpl_Factory(Provider<TasksApisExecutor> executorProvider,
      Provider<BrandsManager> brandsManagerProvider,
      Provider<TeamMembersManager> teamMembersManagerProvider,
      Provider<FilesUploader> filesUploaderProvider,
      Provider<AuthManager> authManagerProvider) {
    this.executorProvider = executorProvider;
    this.brandsManagerProvider = brandsManagerProvider;
    this.teamMembersManagerProvider = teamMembersManagerProvider;
    this.filesUploaderProvider = filesUploaderProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public TasksManagerImpl get() {
    // Providers are queried left to right in constructor order. If any of them throws, no manager
    // is returned.
    return newInstance(executorProvider.get(), brandsManagerProvider.get(), teamMembersManagerProvider.get(), filesUploaderProvider.get(), authManagerProvider.get());
  }

  public static TasksManagerImpl_Factory create(Provider<TasksApisExecutor> executorProvider,
      Provider<BrandsManager> brandsManagerProvider,
      Provider<TeamMembersManager> teamMembersManagerProvider,
      Provider<FilesUploader> filesUploaderProvider, Provider<AuthManager> authManagerProvider) {
    return new TasksManagerImpl_Factory(executorProvider, brandsManagerProvider, teamMembersManagerProvider, filesUploaderProvider, authManagerProvider);
  }

  /**
   * The argument order must stay in step with the TasksManagerImpl constructor, because both get
   * and the graph pass the values by position.
   */
  public static TasksManagerImpl newInstance(TasksApisExecutor executor,
      BrandsManager brandsManager, TeamMembersManager teamMembersManager,
      FilesUploader filesUploader, AuthManager authManager) {
    return new TasksManagerImpl(executor, brandsManager, teamMembersManager, filesUploader, authManager);
  }
}
