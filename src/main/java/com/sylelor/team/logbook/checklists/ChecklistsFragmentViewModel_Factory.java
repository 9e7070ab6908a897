/*
 * Builds ChecklistsFragmentViewModel instances from a CheckListManager, either through its
 * provider per get call or directly through newInstance.
 */
package com.sylelor.team.logbook.checklists;

import com.sylelor.team.di.logbook.checkList.CheckListManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChecklistsFragmentViewModel_Factory implements Factory<ChecklistsFragmentViewModel> {
  private Provider<CheckListManager> checkListManagerProvider;

  public ChecklistsFragmentViewModel_Factory(Provider<CheckListManager> checkListManagerProvider) {
    this.checkListManagerProvider = checkListManagerProvider;
  }

  @Override
  public ChecklistsFragmentViewModel get() {
    // Fetches the manager from the provider on every call and returns a new view model, so no
    // instance is cached here.
    return newInstance(checkListManagerProvider.get());
  }

  public static ChecklistsFragmentViewModel_Factory create(Provider<CheckListManager> checkListManagerProvider) {
    return new ChecklistsFragmentViewModel_Factory(checkListManagerProvider);
  }

  public static ChecklistsFragmentViewModel newInstance(CheckListManager checkListManager) {
    return new ChecklistsFragmentViewModel(checkListManager);
  }
}
