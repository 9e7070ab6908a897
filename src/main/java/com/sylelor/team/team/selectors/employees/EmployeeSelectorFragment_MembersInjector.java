/*
 * Sets the fragment's photoManagerDataBindingComponent field from a Dagger provider after the
 * fragment is constructed, instead of passing it through a constructor.
 */
package com.sylelor.team.team.selectors.employees;

import com.sylelor.team.binding.PhotoManagerDataBindingComponent;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class EmployeeSelectorFragment_MembersInjector implements MembersInjector<EmployeeSelectorFragment> {
  private final Provider<PhotoManagerDataBindingComponent> dataBindingComponentProvider;

  public EmployeeSelectorFragment_MembersInjector(Provider<PhotoManagerDataBindingComponent> dataBindingComponentProvider) {
    this.dataBindingComponentProvider = dataBindingComponentProvider;
  }

  public static MembersInjector<EmployeeSelectorFragment> create(Provider<PhotoManagerDataBindingComponent> dataBindingComponentProvider) {
    return new EmployeeSelectorFragment_MembersInjector(dataBindingComponentProvider);
  }

  @Override
  public void injectMembers(EmployeeSelectorFragment instance) {
    // Takes a value from the provider on each injection call; whether that is a new object or a
    // shared one depends on the binding's scope.
    injectPhotoManagerDataBindingComponent(instance, dataBindingComponentProvider.get());
  }

  public static void injectPhotoManagerDataBindingComponent(EmployeeSelectorFragment instance,
      PhotoManagerDataBindingComponent dataBindingComponent) {
    // The assignment writes the field directly, so the field must stay non-private and visible in
    // this package for this line to compile.
    instance.photoManagerDataBindingComponent = dataBindingComponent;
  }
}
