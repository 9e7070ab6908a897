/*
 * Builds ChecklistsViewModel instances from a BrandsManager and a CheckListManager, either through
 * their providers per get call or directly through newInstance.
 */
package com.sylelor.team.logbook.checklists;

import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.logbook.checkList.CheckListManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChecklistsViewModel_Factory implements Factory<ChecklistsViewModel> {
  private Provider<BrandsManager> brandsManagerProvider;

  private Provider<CheckListManager> checkListManagerProvider;

  public ChecklistsViewModel_Factory(Provider<BrandsManager> brandsManagerProvider,
      Provider<CheckListManager> checkListManagerProvider) {
    this.brandsManagerProvider = brandsManagerProvider;
    this.checkListManagerProvider = checkListManagerProvider;
  }

  @Override
  public ChecklistsViewModel get() {
    // Each call fetches both dependencies, brands manager first, and constructs a fresh view
    // model; nothing is cached.
    return newInstance(brandsManagerProvider.get(), checkListManagerProvider.get());
  }

  public static ChecklistsViewModel_Factory create(Provider<BrandsManager> brandsManagerProvider,
      Provider<CheckListManager> checkListManagerProvider) {
    return new ChecklistsViewModel_Factory(brandsManagerProvider, checkListManagerProvider);
  }

  /**
   * Direct path that skips the providers, for callers already holding both managers; arguments are
   * passed on unchecked.
   */
  public static ChecklistsViewModel newInstance(BrandsManager brandsManager,
      CheckListManager checkListManager) {
    return new ChecklistsViewModel(brandsManager, checkListManager);
  }
}
