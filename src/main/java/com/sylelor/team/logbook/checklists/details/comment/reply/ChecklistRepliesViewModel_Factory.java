/*
 * Builds ChecklistRepliesViewModel instances for Dagger. get() pulls a CheckListManager, a
 * TeamMembersManager and a BrandsManager from the three providers, in that order, and passes them
 * to newInstance, which calls the constructor with the same argument order. create only stores the
 * providers, so resolution waits until get() runs.
 */
package com.sylelor.team.logbook.checklists.details.comment.reply;

import com.sylelor.team.di.brands.BrandsManager;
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
public final class ChecklistRepliesViewModel_Factory implements Factory<ChecklistRepliesViewModel> {
  private Provider<CheckListManager> managerProvider;

  private Provider<TeamMembersManager> teamMembersManagerProvider;

  private Provider<BrandsManager> brandsManagerProvider;

  public ChecklistRepliesViewModel_Factory(Provider<CheckListManager> managerProvider,
      Provider<TeamMembersManager> teamMembersManagerProvider,
      Provider<BrandsManager> brandsManagerProvider) {
    this.managerProvider = managerProvider;
    this.teamMembersManagerProvider = teamMembersManagerProvider;
    this.brandsManagerProvider = brandsManagerProvider;
  }

  @Override
  public ChecklistRepliesViewModel get() {
    // All three providers are resolved, and the constructor is called, on every invocation, so no
    // view model is reused by this factory.
    return newInstance(managerProvider.get(), teamMembersManagerProvider.get(), brandsManagerProvider.get());
  }

  public static ChecklistRepliesViewModel_Factory create(Provider<CheckListManager> managerProvider,
      Provider<TeamMembersManager> teamMembersManagerProvider,
      Provider<BrandsManager> brandsManagerProvider) {
    // The argument order must match the constructor parameters, because the three provider types
    // are passed positionally.
    return new ChecklistRepliesViewModel_Factory(managerProvider, teamMembersManagerProvider, brandsManagerProvider);
  }

  public static ChecklistRepliesViewModel newInstance(CheckListManager manager,
      TeamMembersManager teamMembersManager, BrandsManager brandsManager) {
    // Lets callers with all three managers in hand build the view model directly.
    return new ChecklistRepliesViewModel(manager, teamMembersManager, brandsManager);
  }
}
