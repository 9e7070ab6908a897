/*
 * Dagger factory for TasksStatusSelectorViewModel, which takes no dependencies. Its get() builds a
 * new view model on every call, while the factory itself is a shared lazily created instance.
 */
package com.sylelor.team.logbook.mytasks.filter.taskStatus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TasksStatusSelectorViewModel_Factory implements Factory<TasksStatusSelectorViewModel> {
  @Override
  public TasksStatusSelectorViewModel get() {
    return newInstance();
  }

  public static TasksStatusSelectorViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TasksStatusSelectorViewModel newInstance() {
    return new TasksStatusSelectorViewModel();
  }

  /**
   * Holder idiom: INSTANCE is created on the first create() call, and class initialisation
   * guarantees that happens exactly once across threads.
   */
  private static final class InstanceHolder {
    private static final TasksStatusSelectorViewModel_Factory INSTANCE = new TasksStatusSelectorViewModel_Factory();
  }
}
