/*
 * Builds CheckListManagerImpl objects for the dependency graph from five providers: checklist API
 * executor, brands, team members, file uploader and auth. create stores the providers once. Each
 * get call takes one value from every provider and passes them to newInstance, which calls the
 * constructor with the same five values in the same order. The factory keeps no manager, so every
 * get call yields a new one.
 */
package com.sylelor.team.di.logbook.checkList;

import com.sylelor.team.di.auth.AuthManager;
import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.net.amazon.FilesUploader;
import com.sylelor.team.di.net.logbook.checklists.ChecklistApisExecutor;
import com.sylelor.team.di.team.TeamMembersManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckListManagerImpl_Factory implements Factory<CheckListManagerImpl> {
  /**
   * The five providers are kept as given and read only inside get, so each value is fetched when a
   * manager is built, not when the factory is created.
   */
  private final Provider<ChecklistApisExecutor> executorProvider;

  private final Provider<BrandsManager> brandsManagerProvider;

  private final Provider<TeamMembersManager> teamMembersManagerProvider;

  private final Provider<FilesUploader> filesUploaderProvider;

  private final Provider<AuthManager> authManagerProvider;

  public CheckListManagerImpl_Factory(Provider<ChecklistApisExecutor> executorProvider,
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
  public CheckListManagerImpl get() {
    // The providers are called left to right in constructor order. If any one of them throws, no
    // manager is built.
    return newInstance(executorProvider.get(), brandsManagerProvider.get(), teamMembersManagerProvider.get(), filesUploaderProvider.get(), authManagerProvider.get());
  }

  public static CheckListManagerImpl_Factory create(Provider<ChecklistApisExecutor> executorProvider,
      Provider<BrandsManager> brandsManagerProvider,
      Provider<TeamMembersManager> teamMembersManagerProvider,
      Provider<FilesUploader> filesUploaderProvider, Provider<AuthManager> authManagerProvider) {
    return new CheckListManagerImpl_Factory(executorProvider, brandsManagerProvider, teamMembersManagerProvider, filesUploaderProvider, authManagerProvider);
  }

  /**
   * The parameter order must match the CheckListManagerImpl constructor exactly, because both get
   * and the graph call this method positionally.
   */
  public static CheckListManagerImpl newInstance(ChecklistApisExecutor executor,
      BrandsManager brandsManager, TeamMembersManager teamMembersManager,
      FilesUploader filesUploader, AuthManager authManager) {
    return new CheckListManagerImpl(executor, brandsManager, teamMembersManager, filesUploader, authManager);
  }
}
