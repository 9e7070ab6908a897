/*
 * Builds AddTaskViewModel instances for Dagger from six providers, one for each manager the view
 * model's constructor takes. The static create stores the providers in a new factory. Each get
 * then pulls one value from every provider and hands them to newInstance, which calls the
 * constructor. newInstance can also be called directly with ready objects, which skips the
 * providers.
 */
package com.sylelor.team.logbook.mytasks.add;

import com.sylelor.team.di.auth.AuthManager;
import com.sylelor.team.di.badges.BadgesManager;
import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.brasario.BrasaRioManager;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddTaskViewModel_Factory implements Factory<AddTaskViewModel> {
  // The providers themselves are held, not their values, so nothing is resolved until get runs.
  // Each field is set once, in the constructor.
  private Provider<TasksManager> tasksManagerProvider;

  private Provider<BrandsManager> brandsManagerProvider;

  private Provider<BadgesManager> badgesManagerProvider;

  private Provider<BrasaRioManager> brasaRioManagerProvider;

  private Provider<TeamMembersManager> teamMembersManagerProvider;

  private Provider<AuthManager> authManagerProvider;

  public AddTaskViewModel_Factory(Provider<TasksManager> tasksManagerProvider,
      Provider<BrandsManager> brandsManagerProvider, Provider<BadgesManager> badgesManagerProvider,
      Provider<BrasaRioManager> brasaRioManagerProvider,
      Provider<TeamMembersManager> teamMembersManagerProvider,
      Provider<AuthManager> authManagerProvider) {
    this.tasksManagerProvider = tasksManagerProvider;
    this.brandsManagerProvider = brandsManagerProvider;
    this.badgesManagerProvider = badgesManagerProvider;
    this.brasaRioManagerProvider = brasaRioManagerProvider;
    this.teamMembersManagerProvider = teamMembersManagerProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public AddTaskViewModel get() {
    // Every call asks each provider again, so whether two view models share a manager depends on
    // how those providers are scoped. The argument order must match the constructor's parameter
    // order.
    return newInstance(tasksManagerProvider.get(), brandsManagerProvider.get(), badgesManagerProvider.get(), brasaRioManagerProvider.get(), teamMembersManagerProvider.get(), authManagerProvider.get());
  }

  public static AddTaskViewModel_Factory create(Provider<TasksManager> tasksManagerProvider,
      Provider<BrandsManager> brandsManagerProvider, Provider<BadgesManager> badgesManagerProvider,
      Provider<BrasaRioManager> brasaRioManagerProvider,
      Provider<TeamMembersManager> teamMembersManagerProvider,
      Provider<AuthManager> authManagerProvider) {
    // Plain wrapper around the constructor; it does no caching, so each call returns a separate
    // factory.
    return new AddTaskViewModel_Factory(tasksManagerProvider, brandsManagerProvider, badgesManagerProvider, brasaRioManagerProvider, teamMembersManagerProvider, authManagerProvider);
  }

  // Takes dependencies that are already resolved. The parameter order, tasks, brands, badges,
  // BrasaRio, team members and then auth, mirrors the AddTaskViewModel constructor.
  public static AddTaskViewModel newInstance(TasksManager tasksManager,
      BrandsManager brandsManager, BadgesManager badgesManager,
      BrasaRioManager brasaRioManager, TeamMembersManager teamMembersManager,
      AuthManager authManager) {
    return new AddTaskViewModel(tasksManager, brandsManager, badgesManager, brasaRioManager, teamMembersManager, authManager);
  }
}
