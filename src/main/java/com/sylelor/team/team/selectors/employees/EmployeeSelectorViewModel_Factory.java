/*
 * Builds EmployeeSelectorViewModel instances for Dagger. Each get() takes a TeamMembersManager
 * from the held provider and passes it to the view model's constructor.
 */
package com.sylelor.team.team.selectors.employees;

import com.sylelor.team.di.team.TeamMembersManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmployeeSelectorViewModel_Factory implements Factory<EmployeeSelectorViewModel> {
  private Provider managerProvider;

  public EmployeeSelectorViewModel_Factory(Provider managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public EmployeeSelectorViewModel get() {
    // The provider has no type argument, so its value is cast here; a value that is not a
    // TeamMembersManager throws ClassCastException at this point.
    return newInstance((TeamMembersManager) managerProvider.get());
  }

  public static EmployeeSelectorViewModel_Factory create(Provider managerProvider) {
    return new EmployeeSelectorViewModel_Factory(managerProvider);
  }

  public static EmployeeSelectorViewModel newInstance(TeamMembersManager manager) {
    return new EmployeeSelectorViewModel(manager);
  }
}
