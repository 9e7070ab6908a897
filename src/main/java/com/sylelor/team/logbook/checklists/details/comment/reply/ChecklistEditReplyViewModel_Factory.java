/*
 * Builds ChecklistEditReplyViewModel instances for Dagger. get() draws one CheckListManager and
 * one TeamMembersManager from the two providers and passes them, in that order, to newInstance,
 * which calls the constructor. create only wraps the providers, so no dependency is fetched until
 * get() runs.
 */
package com.sylelor.team.logbook.checklists.details.comment.reply;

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
public final class ChecklistEditReplyViewModel_Factory implements Factory<ChecklistEditReplyViewModel> {
  private Provider<CheckListManager> managerProvider;

  private Provider<TeamMembersManager> teamMembersManagerProvider;

  public ChecklistEditReplyViewModel_Factory(Provider<CheckListManager> managerProvider,
      Provider<TeamMembersManager> teamMembersManagerProvider) {
    this.managerProvider = managerProvider;
    this.teamMembersManagerProvider = teamMembersManagerProvider;
  }

  @Override
  public ChecklistEditReplyViewModel get() {
    // Both providers are resolved on every call, and the constructor runs each time, so each get()
    // returns a new view model.
    return newInstance(managerProvider.get(), teamMembersManagerProvider.get());
  }

  public static ChecklistEditReplyViewModel_Factory create(Provider<CheckListManager> managerProvider,
      Provider<TeamMembersManager> teamMembersManagerProvider) {
    return new ChecklistEditReplyViewModel_Factory(managerProvider, teamMembersManagerProvider);
  }

  // Lets callers that already hold both managers build the view model without providers.
  public static ChecklistEditReplyViewModel newInstance(CheckListManager manager,
      TeamMembersManager teamMembersManager) {
    return new ChecklistEditReplyViewModel(manager, teamMembersManager);
  }
}
