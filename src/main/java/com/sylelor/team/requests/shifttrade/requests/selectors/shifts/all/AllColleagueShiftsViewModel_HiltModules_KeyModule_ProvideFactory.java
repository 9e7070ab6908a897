/*
 * Factory that supplies the string key from AllColleagueShiftsViewModel_HiltModules.KeyModule for
 * the key-set binding; get and provide both delegate to KeyModule.provide.
 */
package com.sylelor.team.requests.shifttrade.requests.selectors.shifts.all;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AllColleagueShiftsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AllColleagueShiftsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One shared factory from the lazily initialized holder.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null, so a null is never passed
    // on to the key set.
    return (String) Preconditions.checkNotNullFromProvides(AllColleagueShiftsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AllColleagueShiftsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllColleagueShiftsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
