/*
 * Builds ChecklistCommentsViewModel instances for Dagger. One provider is held per constructor
 * dependency. get() pulls a CheckListManager, TeamMembersManager and BrandsManager from them and
 * passes them to newInstance, which calls the constructor; create is the static entry that wires
 * the providers in.
 */
package com.sylelor.team.logbook.checklists.details.comment;

import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.logbook.checkList.CheckListManager;
import com.sylelor.team.di.team.TeamMembersManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ChecklistCommentsViewModel_Factory implements Factory<ChecklistCommentsViewModel> {
  private Provider<CheckListManager> checkListManagerProvider;

  private Provider<TeamMembersManager> teamMembersManagerProvider;

  private Provider<BrandsManager> brandsManagerProvider;

  public ChecklistCommentsViewModel_Factory(Provider<CheckListManager> checkListManagerProvider,
      Provider<TeamMembersManager> teamMembersManagerProvider,
      Provider<BrandsManager> brandsManagerProvider) {
    this.checkListManagerProvider = checkListManagerProvider;
    this.teamMembersManagerProvider = teamMembersManagerProvider;
    this.brandsManagerProvider = brandsManagerProvider;
  }

  @Override
  public ChecklistCommentsViewModel get() {
    // Providers are read in constructor-argument order on each call, so every get() builds a new
    // view model from whatever the providers return at that moment.
    return newInstance(checkListManagerProvider.get(), teamMembersManagerProvider.get(), brandsManagerProvider.get());
  }

  public static ChecklistCommentsViewModel_Factory create(Provider<CheckListManager> checkListManagerProvider,
      Provider<TeamMembersManager> teamMembersManagerProvider,
      Provider<BrandsManager> brandsManagerProvider) {
    return new ChecklistCommentsViewModel_Factory(checkListManagerProvider, teamMembersManagerProvider, brandsManagerProvider);
  }

  /**
   * Static so code that already holds the three dependencies can build the view model without a
   * factory instance.
   */
  public static ChecklistCommentsViewModel newInstance(CheckListManager checkListManager,
      TeamMembersManager teamMembersManager, BrandsManager brandsManager) {
    return new ChecklistCommentsViewModel(checkListManager, teamMembersManager, brandsManager);
  }
}
