package com.sylelor.team.schedule.details;

import com.sylelor.team.binding.PhotoManagerDataBindingComponent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DayScheduleShiftDetailsDialogFragment_MembersInjector implements MembersInjector<DayScheduleShiftDetailsDialogFragment> {
  /**
   * Writes the field directly, so bindingComponent must not be private in the fragment class.
   */
  public static void injectBindingComponent(DayScheduleShiftDetailsDialogFragment instance,
      PhotoManagerDataBindingComponent bindingComponent) {
    instance.bindingComponent = bindingComponent;
  }
}
