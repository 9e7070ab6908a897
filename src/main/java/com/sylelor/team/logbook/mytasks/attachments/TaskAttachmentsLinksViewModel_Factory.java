/*
 * Dagger factory that builds a TaskAttachmentsLinksViewModel from a TasksManager. get() pulls a
 * TasksManager from the provider on each call and passes it to newInstance, so each call returns a
 * new view model. create wraps a provider, and newInstance builds a view model directly from an
 * existing manager.
 */
package com.sylelor.team.logbook.mytasks.attachments;

import com.sylelor.team.di.logbook.tasks.TasksManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TaskAttachmentsLinksViewModel_Factory implements Factory<TaskAttachmentsLinksViewModel> {
  private Provider<TasksManager> tasksManagerProvider;

  public TaskAttachmentsLinksViewModel_Factory(Provider<TasksManager> tasksManagerProvider) {
    this.tasksManagerProvider = tasksManagerProvider;
  }

  @Override
  public TaskAttachmentsLinksViewModel get() {
    return newInstance(tasksManagerProvider.get());
  }

  public static TaskAttachmentsLinksViewModel_Factory create(Provider<TasksManager> tasksManagerProvider) {
    return new TaskAttachmentsLinksViewModel_Factory(tasksManagerProvider);
  }

  public static TaskAttachmentsLinksViewModel newInstance(TasksManager tasksManager) {
    return new TaskAttachmentsLinksViewModel(tasksManager);
  }
}
