/*
 * Creates DashboardLogbookViewModel objects for Dagger. It keeps a provider for each of the two
 * constructor dependencies, and each get() resolves both and passes them to the constructor
 * through newInstance.
 */
package com.sylelor.team.dashboard.logbook;

import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.logbook.tasks.TasksManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DashboardLogbookViewModel_Factory implements Factory<DashboardLogbookViewModel> {
  private Provider<TasksManager> tasksManagerProvider;

  private Provider<BrandsManager> brandsManagerProvider;

  public DashboardLogbookViewModel_Factory(Provider<TasksManager> tasksManagerProvider,
      Provider<BrandsManager> brandsManagerProvider) {
    this.tasksManagerProvider = tasksManagerProvider;
    this.brandsManagerProvider = brandsManagerProvider;
  }

  @Override
  public DashboardLogbookViewModel get() {
    // Resolves the task and brand providers in constructor order on every call, so each call
    // yields a new view model.
    return newInstance(tasksManagerProvider.get(), brandsManagerProvider.get());
  }

  public static DashboardLogbookViewModel_Factory create(Provider<TasksManager> tasksManagerProvider,
      Provider<BrandsManager> brandsManagerProvider) {
    return new DashboardLogbookViewModel_Factory(tasksManagerProvider, brandsManagerProvider);
  }

  /**
   * Builds the view model directly from managers the caller already holds, without going through
   * the providers.
   */
  public static DashboardLogbookViewModel newInstance(TasksManager tasksManager,
      BrandsManager brandsManager) {
    return new DashboardLogbookViewModel(tasksManager, brandsManager);
  }
}
