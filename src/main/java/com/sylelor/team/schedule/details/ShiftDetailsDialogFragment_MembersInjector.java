package com.sylelor.team.schedule.details;

import com.sylelor.team.binding.PhotoManagerDataBindingComponent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Fills the fields of ShiftDetailsDialogFragment that are marked for injection.
 */
@QualifierMetadata
@DaggerGenerated
public final class ShiftDetailsDialogFragment_MembersInjector implements MembersInjector<ShiftDetailsDialogFragment> {
  public static MembersInjector<ShiftDetailsDialogFragment> create() {
    return new ShiftDetailsDialogFragment_MembersInjector();
  }

  @Override
  public void injectMembers(ShiftDetailsDialogFragment instance) {
    // A new binding component is created for each injection rather than taken from a provider.
    injectPhotoManagerDataBindingComponent(instance, new PhotoManagerDataBindingComponent());
  }

  public static void injectPhotoManagerDataBindingComponent(ShiftDetailsDialogFragment instance,
      PhotoManagerDataBindingComponent bindingComponent) {
    instance.photoManagerDataBindingComponent = bindingComponent;
  }
}
