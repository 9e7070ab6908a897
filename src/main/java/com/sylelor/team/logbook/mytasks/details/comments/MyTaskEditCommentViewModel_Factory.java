/*
 * Builds MyTaskEditCommentViewModel from a tasks manager and a team members manager. The
 * constructor and create only store the providers. get resolves both providers on each call and
 * passes the results to newInstance, which invokes the constructor.
 */
package com.sylelor.team.logbook.mytasks.details.comments;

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
public final class MyTaskEditCommentViewModel_Factory implements Factory<MyTaskEditCommentViewModel> {
  private Provider<TasksManager> tasksManagerProvider;

  private Provider<TeamMembersManager> teamMembersManagerProvider;

  public MyTaskEditCommentViewModel_Factory(Provider<TasksManager> tasksManagerProvider,
      Provider<TeamMembersManager> teamMembersManagerProvider) {
    this.tasksManagerProvider = tasksManagerProvider;
    this.teamMembersManagerProvider = teamMembersManagerProvider;
  }

  @Override
  public MyTaskEditCommentViewModel get() {
    // The argument order, tasks then team members, must match the view model constructor; each
    // call creates a new instance.
    return newInstance(tasksManagerProvider.get(), teamMembersManagerProvider.get());
  }

  public static MyTaskEditCommentViewModel_Factory create(Provider<TasksManager> tasksManagerProvider,
      Provider<TeamMembersManager> teamMembersManagerProvider) {
    return new MyTaskEditCommentViewModel_Factory(tasksManagerProvider, teamMembersManagerProvider);
  }

  /**
   * Builds the view model from managers that are already resolved, skipping the providers.
   */
  public static MyTaskEditCommentViewModel newInstance(TasksManager tasksManager, TeamMembersManager teamMembersManager) {
    return new MyTaskEditCommentViewModel(tasksManager, teamMembersManager);
  }
}
