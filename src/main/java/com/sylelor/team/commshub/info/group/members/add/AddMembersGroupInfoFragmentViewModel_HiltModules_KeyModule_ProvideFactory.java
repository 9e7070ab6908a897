/*
 * Dagger factory for the key string that KeyModule provides. Both get and provide call
 * KeyModule.provide and reject a null result. The factory holds no state, so create always returns
 * the single instance held in InstanceHolder.
 */
package com.sylelor.team.commshub.info.group.members.add;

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
    "KotlinInternalInJava",
    "cast"
})
public final class AddMembersGroupInfoFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddMembersGroupInfoFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws rather than passing on a null, because this provided binding
    // is not marked nullable.
    return Preconditions.checkNotNullFromProvides(AddMembersGroupInfoFragmentViewModel_HiltModules.KeyModule.provide());
  }

  // The instance is built when this holder class is first initialized, which happens on the first
  // call to create.
  private static final class InstanceHolder {
    private static final AddMembersGroupInfoFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddMembersGroupInfoFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
