/*
 * Builds CheckListAttachmentsLinksViewModel instances for Dagger from a provider of
 * CheckListManager that is held from construction.
 */
package com.sylelor.team.logbook.checklists.attachments;

import com.sylelor.team.di.logbook.checkList.CheckListManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckListAttachmentsLinksViewModel_Factory implements Factory<CheckListAttachmentsLinksViewModel> {
  /**
   * Asked for a manager on every get call, never at construction.
   */
  private Provider<CheckListManager> managerProvider;

  public CheckListAttachmentsLinksViewModel_Factory(Provider<CheckListManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public CheckListAttachmentsLinksViewModel get() {
    // Each call fetches a manager and builds a new view model, so two calls give two separate view
    // models.
    return newInstance(managerProvider.get());
  }

  public static CheckListAttachmentsLinksViewModel_Factory create(Provider<CheckListManager> managerProvider) {
    return new CheckListAttachmentsLinksViewModel_Factory(managerProvider);
  }

  /**
   * Lets callers that already hold a manager skip the provider and call the view model constructor
   * directly.
   */
  public static CheckListAttachmentsLinksViewModel newInstance(CheckListManager manager) {
    return new CheckListAttachmentsLinksViewModel(manager);
  }
}
