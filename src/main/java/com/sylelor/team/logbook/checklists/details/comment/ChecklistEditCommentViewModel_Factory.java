/*
 * Builds ChecklistEditCommentViewModel instances for Dagger. One provider is held per constructor
 * dependency; get() pulls a CheckListManager and a TeamMembersManager and passes them to
 * newInstance, which calls the constructor, while create wires the providers in.
 */
package com.sylelor.team.logbook.checklists.details.comment;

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
public final class ChecklistEditCommentViewModel_Factory implements Factory<ChecklistEditCommentViewModel> {
  private Provider<CheckListManager> checkListManagerProvider;

  private Provider<TeamMembersManager> teamMembersManagerProvider;

  public ChecklistEditCommentViewModel_Factory(Provider<CheckListManager> checkListManagerProvider,
      Provider<TeamMembersManager> teamMembersManagerProvider) {
    this.checkListManagerProvider = checkListManagerProvider;
    this.teamMembersManagerProvider = teamMembersManagerProvider;
  }

  @Override
  public ChecklistEditCommentViewModel get() {
    // Providers are read in constructor-argument order on each call, so every get() builds a new
    // view model.
    return newInstance(checkListManagerProvider.get(), teamMembersManagerProvider.get());
  }

  public static ChecklistEditCommentViewModel_Factory create(Provider<CheckListManager> checkListManagerProvider,
      Provider<TeamMembersManager> teamMembersManagerProvider) {
    return new ChecklistEditCommentViewModel_Factory(checkListManagerProvider, teamMembersManagerProvider);
  }

  /**
   * Static so code that already holds both dependencies can build the view model without a factory
   * instance.
   */
  public static ChecklistEditCommentViewModel newInstance(CheckListManager checkListManager,
      TeamMembersManager teamMembersManager) {
    return new ChecklistEditCommentViewModel(checkListManager, teamMembersManager);
  }
}
