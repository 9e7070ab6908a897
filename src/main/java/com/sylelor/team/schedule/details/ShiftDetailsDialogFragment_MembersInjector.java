/*
 * Fills the injected field of ShiftDetailsDialogFragment. injectMembers takes one
 * PhotoManagerDataBindingComponent from the provider and passes it to the static setter, which
 * writes it straight into the fragment's field.
 */
package com.sylelor.team.schedule.details;

import com.sylelor.team.binding.PhotoManagerDataBindingComponent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ShiftDetailsDialogFragment_MembersInjector implements MembersInjector<ShiftDetailsDialogFragment> {
  private final Provider<PhotoManagerDataBindingComponent> dataBindingComponentProvider;

  /**
   * Only the provider is kept here. No binding component is requested until injectMembers runs.
   */
  public ShiftDetailsDialogFragment_MembersInjector(Provider<PhotoManagerDataBindingComponent> dataBindingComponentProvider) {
    this.dataBindingComponentProvider = dataBindingComponentProvider;
  }

  public static MembersInjector<ShiftDetailsDialogFragment> create(Provider<PhotoManagerDataBindingComponent> dataBindingComponentProvider) {
    return new ShiftDetailsDialogFragment_MembersInjector(dataBindingComponentProvider);
  }

  @Override
  public void injectMembers(ShiftDetailsDialogFragment instance) {
    // The unscoped provider creates a new binding component for each injection.
    injectPhotoManagerDataBindingComponent(instance, dataBindingComponentProvider.get());
  }

  /**
   * Static, so that code already holding a binding component can set it without a provider. The
   * target field must be reachable from this package, because it is assigned directly.
   */
  public static void injectPhotoManagerDataBindingComponent(ShiftDetailsDialogFragment instance,
      PhotoManagerDataBindingComponent bindingComponent) {
    instance.photoManagerDataBindingComponent = bindingComponent;
  }
}
