/*
 * Dagger factory that builds EmployeeCommentViewModel from a PMSManager. create stores the
 * provider, and each get call takes one manager from it and passes it to newInstance, which calls
 * the constructor. How the provider is bound decides whether the manager is shared.
 */
package com.sylelor.team.pms.reviews.details;

import com.sylelor.team.di.pms.PMSManager;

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
public final class EmployeeCommentViewModel_Factory implements Factory<EmployeeCommentViewModel> {
  private Provider<PMSManager> managerProvider;

  public EmployeeCommentViewModel_Factory(Provider<PMSManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  // Builds the view model directly from a manager the caller already holds, bypassing the
  // provider.
  public static EmployeeCommentViewModel newInstance(PMSManager manager) {
    return new EmployeeCommentViewModel(manager);
  }

  @Override
  public EmployeeCommentViewModel get() {
    return newInstance(managerProvider.get());
  }

  public static EmployeeCommentViewModel_Factory create(Provider<PMSManager> managerProvider) {
    return new EmployeeCommentViewModel_Factory(managerProvider);
  }
}
