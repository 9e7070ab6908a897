/*
 * Dagger factory with no state that supplies the view model key string from KeyModule.provide.
 * create returns one shared instance held in a nested holder class, which is only initialised when
 * create first loads it.
 */
package com.sylelor.team.requests.shifttrade.sheets.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
public final class ShiftDetailsDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShiftDetailsDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, because this binding does
    // not allow null.
    return Preconditions.checkNotNullFromProvides(ShiftDetailsDialogViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShiftDetailsDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShiftDetailsDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
