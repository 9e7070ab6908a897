/*
 * Dagger factory that builds a MyTasksFilterViewModel from a provided MyTasksFilters. get() pulls
 * a filters instance from the provider and passes it to newInstance().
 */
package com.sylelor.team.logbook.mytasks.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyTasksFilterViewModel_Factory implements Factory<MyTasksFilterViewModel> {
  /**
   * Asked once per get() call, so each new view model receives whatever instance this provider
   * hands back at that moment.
   */
  private Provider<MyTasksFilters> filtersProvider;

  public MyTasksFilterViewModel_Factory(Provider<MyTasksFilters> filtersProvider) {
    this.filtersProvider = filtersProvider;
  }

  public static MyTasksFilterViewModel newInstance(MyTasksFilters filters) {
    return new MyTasksFilterViewModel(filters);
  }

  @Override
  public MyTasksFilterViewModel get() {
    return newInstance((MyTasksFilters) filtersProvider.get());
  }

  /**
   * Each call wraps the given provider in a new factory object; this method keeps no shared
   * instance.
   */
  public static MyTasksFilterViewModel_Factory create(Provider<MyTasksFilters> filtersProvider) {
    return new MyTasksFilterViewModel_Factory(filtersProvider);
  }
}
