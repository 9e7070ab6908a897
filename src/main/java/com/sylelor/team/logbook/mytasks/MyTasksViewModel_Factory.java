/*
 * Builds MyTasksViewModel instances for Dagger from three providers: one each for MyTasksFilters,
 * TasksManager and BrandsManager. get asks each provider for a value and passes the three values
 * to newInstance, which calls the constructor. create is a static shortcut for this factory's
 * constructor, and newInstance can be called with values that already exist.
 */
package com.sylelor.team.logbook.mytasks;

import com.sylelor.team.di.brands.BrandsManager;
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
public final class MyTasksViewModel_Factory implements Factory<MyTasksViewModel> {
  private Provider<MyTasksFilters> myTasksFiltersProvider;

  private Provider<TasksManager> tasksManagerProvider;

  private Provider<BrandsManager> brandsManagerProvider;

  public MyTasksViewModel_Factory(Provider<MyTasksFilters> myTasksFiltersProvider,
      Provider<TasksManager> tasksManagerProvider, Provider<BrandsManager> brandsManagerProvider) {
    this.myTasksFiltersProvider = myTasksFiltersProvider;
    this.tasksManagerProvider = tasksManagerProvider;
    this.brandsManagerProvider = brandsManagerProvider;
  }

  @Override
  public MyTasksViewModel get() {
    // The providers are asked in filters, tasks, brands order on every call, so each call yields a
    // new view model built from whatever those providers return at that moment.
    return newInstance(myTasksFiltersProvider.get(), tasksManagerProvider.get(), brandsManagerProvider.get());
  }

  public static MyTasksViewModel_Factory create(Provider<MyTasksFilters> myTasksFiltersProvider,
      Provider<TasksManager> tasksManagerProvider, Provider<BrandsManager> brandsManagerProvider) {
    return new MyTasksViewModel_Factory(myTasksFiltersProvider, tasksManagerProvider, brandsManagerProvider);
  }

  public static MyTasksViewModel newInstance(MyTasksFilters myTasksFilters,
      TasksManager tasksManager, BrandsManager brandsManager) {
    // The argument order here must match the MyTasksViewModel constructor. The fields, the create
    // parameters and the get call all use the same order.
    return new MyTasksViewModel(myTasksFilters, tasksManager, brandsManager);
  }
}
