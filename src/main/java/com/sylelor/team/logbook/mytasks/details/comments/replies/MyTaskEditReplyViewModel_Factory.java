/*
 * Builds MyTaskEditReplyViewModel from a TasksManager and a TeamMembersManager. get() asks each
 * provider once per call and passes the results to newInstance(), which only calls the
 * constructor. create() stores the providers without asking them for anything.
 */
package com.sylelor.team.logbook.mytasks.details.comments.replies;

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
public final class MyTaskEditReplyViewModel_Factory implements Factory<MyTaskEditReplyViewModel> {
  private Provider<TasksManager> tasksManagerProvider;

  private Provider<TeamMembersManager> teamMembersManagerProvider;

  public MyTaskEditReplyViewModel_Factory(Provider<TasksManager> tasksManagerProvider,
      Provider<TeamMembersManager> teamMembersManagerProvider) {
    this.tasksManagerProvider = tasksManagerProvider;
    this.teamMembersManagerProvider = teamMembersManagerProvider;
  }

  @Override
  public MyTaskEditReplyViewModel get() {
    // Whether the two managers are shared between view models is decided by the providers; this
    // class keeps no instance of its own.
    return newInstance(tasksManagerProvider.get(), teamMembersManagerProvider.get());
  }

  public static MyTaskEditReplyViewModel_Factory create(Provider<TasksManager> tasksManagerProvider,
      Provider<TeamMembersManager> teamMembersManagerProvider) {
    return new MyTaskEditReplyViewModel_Factory(tasksManagerProvider, teamMembersManagerProvider);
  }

  public static MyTaskEditReplyViewModel newInstance(TasksManager tasksManager,
      TeamMembersManager teamMembersManager) {
    return new MyTaskEditReplyViewModel(tasksManager, teamMembersManager);
  }
}
