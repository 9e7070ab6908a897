/*
 * Builds MyTaskRepliesViewModel from a TasksManager, a TeamMembersManager and a BrandsManager.
 * get() asks each provider once per call and passes the results to newInstance(), which only calls
 * the constructor. create() stores the providers without asking them for anything.
 */
package com.sylelor.team.logbook.mytasks.details.comments.replies;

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
public final class MyTaskRepliesViewModel_Factory implements Factory<MyTaskRepliesViewModel> {
  private Provider<TasksManager> tasksManagerProvider;

  private Provider<TeamMembersManager> teamMembersManagerProvider;

  private Provider<BrandsManager> brandsManagerProvider;

  public MyTaskRepliesViewModel_Factory(Provider<TasksManager> tasksManagerProvider,
      Provider<TeamMembersManager> teamMembersManagerProvider,
      Provider<BrandsManager> brandsManagerProvider) {
    this.tasksManagerProvider = tasksManagerProvider;
    this.teamMembersManagerProvider = teamMembersManagerProvider;
    this.brandsManagerProvider = brandsManagerProvider;
  }

  @Override
  public MyTaskRepliesViewModel get() {
    // Arguments are passed by position, so they must stay in the constructor's order: tasks, then
    // team members, then brands.
    return newInstance(tasksManagerProvider.get(), teamMembersManagerProvider.get(), brandsManagerProvider.get());
  }

  public static MyTaskRepliesViewModel_Factory create(Provider<TasksManager> tasksManagerProvider,
      Provider<TeamMembersManager> teamMembersManagerProvider,
      Provider<BrandsManager> brandsManagerProvider) {
    return new MyTaskRepliesViewModel_Factory(tasksManagerProvider, teamMembersManagerProvider, brandsManagerProvider);
  }

  /**
   * Lets code that already holds the three managers build the view model without going through
   * providers.
   */
  public static MyTaskRepliesViewModel newInstance(TasksManager tasksManager,
      TeamMembersManager teamMembersManager, BrandsManager brandsManager) {
    return new MyTaskRepliesViewModel(tasksManager, teamMembersManager, brandsManager);
  }
}
