package com.sylelor.team.team.selectors.employees;

import com.sylelor.team.binding.PhotoManagerDataBindingComponent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class EmployeeSelectorFragment_MembersInjector implements MembersInjector<EmployeeSelectorFragment> {
  /**
   * Writes the field directly, so dataBindingComponent must not be private in
   * EmployeeSelectorFragment.
   */
  public static void injectDataBindingComponent(EmployeeSelectorFragment instance,
      PhotoManagerDataBindingComponent dataBindingComponent) {
    instance.dataBindingComponent = dataBindingComponent;
  }
}
