/*
 * Builds TaskAddAttachmentViewModel instances for Dagger from a tasks-manager provider and a
 * brands-manager provider. create() wraps both providers. Each get() pulls one value from each
 * provider and hands them to newInstance(), which calls the constructor directly.
 */
package com.sylelor.team.logbook.mytasks.details.attachments;

import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.logbook.tasks.TasksManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class TaskAddAttachmentViewModel_Factory implements Factory<TaskAddAttachmentViewModel> {
  private Provider<TasksManager> tasksManagerProvider;

  private Provider<BrandsManager> brandsManagerProvider;

  public TaskAddAttachmentViewModel_Factory(Provider<TasksManager> tasksManagerProvider,
      Provider<BrandsManager> brandsManagerProvider) {
    this.tasksManagerProvider = tasksManagerProvider;
    this.brandsManagerProvider = brandsManagerProvider;
  }

  @Override
  public TaskAddAttachmentViewModel get() {
    // The tasks provider is queried before the brands provider. If either one throws, no view
    // model is built.
    return newInstance(tasksManagerProvider.get(), brandsManagerProvider.get());
  }

  public static TaskAddAttachmentViewModel_Factory create(Provider<TasksManager> tasksManagerProvider,
      Provider<BrandsManager> brandsManagerProvider) {
    return new TaskAddAttachmentViewModel_Factory(tasksManagerProvider, brandsManagerProvider);
  }

  public static TaskAddAttachmentViewModel newInstance(TasksManager tasksManager,
      BrandsManager brandsManager) {
    return new TaskAddAttachmentViewModel(tasksManager, brandsManager);
  }
}
