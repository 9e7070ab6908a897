/*
 * Dagger factory that builds an AddMembersGroupInfoFragmentViewModel from one CommsHubManager
 * taken from its provider. create only wraps the provider, and get resolves it on every call, so
 * whether the manager is shared depends on how that provider is scoped.
 */
package com.sylelor.team.commshub.info.group.members.add;

import com.sylelor.team.di.commshub.CommsHubManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AddMembersGroupInfoFragmentViewModel_Factory implements Factory<AddMembersGroupInfoFragmentViewModel> {
  private Provider<CommsHubManager> managerProvider;

  public AddMembersGroupInfoFragmentViewModel_Factory(Provider<CommsHubManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public AddMembersGroupInfoFragmentViewModel get() {
    // The provider is called anew on each get, and newInstance always uses new, so each call
    // yields a separate view model.
    return newInstance(managerProvider.get());
  }

  public static AddMembersGroupInfoFragmentViewModel_Factory create(Provider<CommsHubManager> managerProvider) {
    return new AddMembersGroupInfoFragmentViewModel_Factory(managerProvider);
  }

  public static AddMembersGroupInfoFragmentViewModel newInstance(CommsHubManager manager) {
    return new AddMembersGroupInfoFragmentViewModel(manager);
  }
}
