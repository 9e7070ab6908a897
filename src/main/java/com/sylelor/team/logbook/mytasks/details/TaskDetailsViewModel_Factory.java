/*
 * Builds TaskDetailsViewModel instances for Dagger from five providers, one for each manager the
 * constructor takes. create() wraps the providers into a factory. Each get() pulls one value from
 * every provider and passes them to newInstance(), which calls the constructor directly.
 * newInstance() can also be called with instances that are already built, which skips the
 * providers.
 */
package com.sylelor.team.logbook.mytasks.details;

import com.sylelor.team.di.auth.AuthManager;
import com.sylelor.team.di.badges.BadgesManager;
import com.sylelor.team.di.brasario.BrasaRioManager;
import com.sylelor.team.di.logbook.tasks.TasksManager;
import com.sylelor.team.di.team.TeamMembersManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class TaskDetailsViewModel_Factory implements Factory<TaskDetailsViewModel> {
  /**
   * Providers are read only inside get(). Whether a call yields a shared or a fresh manager
   * depends on how that manager is bound, not on this class.
   */
  private Provider<TasksManager> tasksManagerProvider;

  private Provider<BadgesManager> badgesManagerProvider;

  private Provider<BrasaRioManager> brasaRioManagerProvider;

  private Provider<TeamMembersManager> teamMembersManagerProvider;

  private Provider<AuthManager> authManagerProvider;

  public TaskDetailsViewModel_Factory(Provider<TasksManager> tasksManagerProvider,
      Provider<BadgesManager> badgesManagerProvider,
      Provider<BrasaRioManager> brasaRioManagerProvider,
      Provider<TeamMembersManager> teamMembersManagerProvider,
      Provider<AuthManager> authManagerProvider) {
    this.tasksManagerProvider = tasksManagerProvider;
    this.badgesManagerProvider = badgesManagerProvider;
    this.brasaRioManagerProvider = brasaRioManagerProvider;
    this.teamMembersManagerProvider = teamMembersManagerProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public TaskDetailsViewModel get() {
    // Arguments are evaluated left to right, so the tasks, badges, BrasaRio, team-members and auth
    // providers are queried in that order on every call. An exception from any of them aborts
    // construction before the constructor runs.
    return newInstance(tasksManagerProvider.get(), badgesManagerProvider.get(), brasaRioManagerProvider.get(), teamMembersManagerProvider.get(), authManagerProvider.get());
  }

  public static TaskDetailsViewModel_Factory create(Provider<TasksManager> tasksManagerProvider,
      Provider<BadgesManager> badgesManagerProvider,
      Provider<BrasaRioManager> brasaRioManagerProvider,
      Provider<TeamMembersManager> teamMembersManagerProvider,
      Provider<AuthManager> authManagerProvider) {
    return new TaskDetailsViewModel_Factory(tasksManagerProvider, badgesManagerProvider, brasaRioManagerProvider, teamMembersManagerProvider, authManagerProvider);
  }

  /**
   * Static entry that takes ready instances in the same parameter order as the constructor.
   */
  public static TaskDetailsViewModel newInstance(TasksManager tasksManager,
      BadgesManager badgesManager, BrasaRioManager brasaRioManager,
      TeamMembersManager teamMembersManager, AuthManager authManager) {
    return new TaskDetailsViewModel(tasksManager, badgesManager, brasaRioManager, teamMembersManager, authManager);
  }
}
