/*
 * Fills the photoManagerDataBindingComponent field of a WeekScheduleShiftDetailsDialogFragment.
 * injectMembers asks the provider stored at construction for one value and hands it to the static
 * setter, which writes the field directly, so callers that already hold a component can use the
 * setter alone.
 */
package com.sylelor.team.schedule.details;

import com.sylelor.team.binding.PhotoManagerDataBindingComponent;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WeekScheduleShiftDetailsDialogFragment_MembersInjector implements MembersInjector<WeekScheduleShiftDetailsDialogFragment> {
  private final Provider<PhotoManagerDataBindingComponent> bindingComponentProvider;

  public WeekScheduleShiftDetailsDialogFragment_MembersInjector(Provider<PhotoManagerDataBindingComponent> bindingComponentProvider) {
    this.bindingComponentProvider = bindingComponentProvider;
  }

  public static MembersInjector<WeekScheduleShiftDetailsDialogFragment> create(Provider<PhotoManagerDataBindingComponent> bindingComponentProvider) {
    return new WeekScheduleShiftDetailsDialogFragment_MembersInjector(bindingComponentProvider);
  }

  @Override
  public void injectMembers(WeekScheduleShiftDetailsDialogFragment instance) {
    // The provider is queried on each injectMembers call; whether repeated calls yield the same
    // component depends on how that provider is bound.
    injectPhotoManagerDataBindingComponent(instance, bindingComponentProvider.get());
  }

  public static void injectPhotoManagerDataBindingComponent(WeekScheduleShiftDetailsDialogFragment instance,
      PhotoManagerDataBindingComponent bindingComponent) {
    // Writing the field from this class needs it to be non-private and in the same package; any
    // earlier value is overwritten.
    instance.photoManagerDataBindingComponent = bindingComponent;
  }
}
