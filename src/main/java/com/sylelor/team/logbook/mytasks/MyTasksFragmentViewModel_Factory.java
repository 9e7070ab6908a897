/*
 * Builds MyTasksFragmentViewModel instances for Dagger from a TasksManager provider and a
 * MyTasksFilters provider. get draws one value from each provider and passes them to newInstance,
 * which calls the constructor. create wraps this factory's constructor, and newInstance accepts
 * ready values for use without providers.
 */
package com.sylelor.team.logbook.mytasks;

import com.sylelor.team.di.logbook.tasks.TasksManager;
import com.sylelor.team.logbook.mytasks.filter.MyTasksFilters;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyTasksFragmentViewModel_Factory implements Factory<MyTasksFragmentViewModel> {
  private Provider<TasksManager> tasksManagerProvider;

  private Provider<MyTasksFilters> myTasksFiltersProvider;

  public MyTasksFragmentViewModel_Factory(Provider<TasksManager> tasksManagerProvider,
      Provider<MyTasksFilters> myTasksFiltersProvider) {
    this.tasksManagerProvider = tasksManagerProvider;
    this.myTasksFiltersProvider = myTasksFiltersProvider;
  }

  @Override
  public MyTasksFragmentViewModel get() {
    // Both providers are asked again on every call, and a new view model is returned each time.
    // The tasks-then-filters argument order must keep matching the view model's constructor.
    return newInstance(tasksManagerProvider.get(), myTasksFiltersProvider.get());
  }

  public static MyTasksFragmentViewModel_Factory create(Provider<TasksManager> tasksManagerProvider,
      Provider<MyTasksFilters> myTasksFiltersProvider) {
    return new MyTasksFragmentViewModel_Factory(tasksManagerProvider, myTasksFiltersProvider);
  }

  public static MyTasksFragmentViewModel newInstance(TasksManager tasksManager,
      MyTasksFilters myTasksFilters) {
    return new MyTasksFragmentViewModel(tasksManager, myTasksFilters);
  }
}
