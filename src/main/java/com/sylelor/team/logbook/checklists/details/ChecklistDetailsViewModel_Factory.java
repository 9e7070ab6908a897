/*
 * Builds ChecklistDetailsViewModel instances for Dagger from four providers. The constructor, or
 * create, only stores the providers. Each get call then asks all four providers for a value at
 * that moment and passes them, in constructor order, to newInstance. newInstance is the one place
 * in this class that calls the view model constructor.
 */
package com.sylelor.team.logbook.checklists.details;

import com.sylelor.team.di.auth.AuthManager;
import com.sylelor.team.di.brasario.BrasaRioManager;
import com.sylelor.team.di.logbook.checkList.CheckListManager;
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
    "rawtypes"
})
public final class ChecklistDetailsViewModel_Factory implements Factory<ChecklistDetailsViewModel> {
  // Providers are kept rather than values, so each manager is requested again on every get instead
  // of once when the factory is built.
  private Provider<CheckListManager> checkListManagerProvider;

  private Provider<BrasaRioManager> brasaRioManagerProvider;

  private Provider<TeamMembersManager> teamMembersManagerProvider;

  private Provider<AuthManager> authManagerProvider;

  public ChecklistDetailsViewModel_Factory(Provider<CheckListManager> checkListManagerProvider,
      Provider<BrasaRioManager> brasaRioManagerProvider,
      Provider<TeamMembersManager> teamMembersManagerProvider,
      Provider<AuthManager> authManagerProvider) {
    this.checkListManagerProvider = checkListManagerProvider;
    this.brasaRioManagerProvider = brasaRioManagerProvider;
    this.teamMembersManagerProvider = teamMembersManagerProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public ChecklistDetailsViewModel get() {
    return newInstance(checkListManagerProvider.get(), brasaRioManagerProvider.get(), teamMembersManagerProvider.get(), authManagerProvider.get());
  }

  // Static entry Dagger uses to wire this factory; it has the same effect as the public
  // constructor.
  public static ChecklistDetailsViewModel_Factory create(Provider<CheckListManager> checkListManagerProvider,
      Provider<BrasaRioManager> brasaRioManagerProvider,
      Provider<TeamMembersManager> teamMembersManagerProvider,
      Provider<AuthManager> authManagerProvider) {
    return new ChecklistDetailsViewModel_Factory(checkListManagerProvider, brasaRioManagerProvider, teamMembersManagerProvider, authManagerProvider);
  }

  // Lets a caller that already holds the four managers build the view model directly, with no
  // providers involved.
  public static ChecklistDetailsViewModel newInstance(CheckListManager checkListManager,
      BrasaRioManager brasaRioManager, TeamMembersManager teamMembersManager,
      AuthManager authManager) {
    return new ChecklistDetailsViewModel(checkListManager, brasaRioManager, teamMembersManager, authManager);
  }
}
