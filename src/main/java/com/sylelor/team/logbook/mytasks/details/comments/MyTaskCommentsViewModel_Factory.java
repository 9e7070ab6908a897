/*
 * Builds MyTaskCommentsViewModel from a tasks manager, a team members manager and a brands
 * manager. The constructor and create only store the three providers. get pulls one value from
 * each provider and hands them to newInstance, which calls the view model constructor.
 */
package com.sylelor.team.logbook.mytasks.details.comments;

import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.logbook.tasks.TasksManager;
import com.sylelor.team.di.team.TeamMembersManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyTaskCommentsViewModel_Factory implements Factory<MyTaskCommentsViewModel> {
  private Provider<TasksManager> tasksManagerProvider;

  private Provider<TeamMembersManager> teamMembersManagerProvider;

  private Provider<BrandsManager> brandsManagerProvider;

  public MyTaskCommentsViewModel_Factory(Provider<TasksManager> tasksManagerProvider,
      Provider<TeamMembersManager> teamMembersManagerProvider,
      Provider<BrandsManager> brandsManagerProvider) {
    this.tasksManagerProvider = tasksManagerProvider;
    this.teamMembersManagerProvider = teamMembersManagerProvider;
    this.brandsManagerProvider = brandsManagerProvider;
  }

  @Override
  public MyTaskCommentsViewModel get() {
    // Each call yields a new view model. The argument order must match the constructor: tasks,
    // then team members, then brands.
    return newInstance(tasksManagerProvider.get(), teamMembersManagerProvider.get(), brandsManagerProvider.get());
  }

  public static MyTaskCommentsViewModel_Factory create(Provider<TasksManager> tasksManagerProvider,
      Provider<TeamMembersManager> teamMembersManagerProvider,
      Provider<BrandsManager> brandsManagerProvider) {
    return new MyTaskCommentsViewModel_Factory(tasksManagerProvider, teamMembersManagerProvider, brandsManagerProvider);
  }

  /**
   * Lets callers that already hold the three managers build the view model without providers.
   */
  public static MyTaskCommentsViewModel newInstance(TasksManager tasksManager, TeamMembersManager teamMembersManager,
      BrandsManager brandsManager) {
    return new MyTaskCommentsViewModel(tasksManager, teamMembersManager, brandsManager);
  }
}
