/*
 * Supplies the view-model key string through Dagger's Factory interface. It delegates to
 * KeyModule.provide and rejects a null result.
 */
package com.sylelor.team.utils.businessday;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessDayTimePickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Returns one shared instance that the holder class creates on first use; the factory keeps no
  // state, so one instance serves every caller.
  public static BusinessDayTimePickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(BusinessDayTimePickerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BusinessDayTimePickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BusinessDayTimePickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
