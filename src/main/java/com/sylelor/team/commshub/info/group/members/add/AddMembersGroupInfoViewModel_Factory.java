/*
 * Dagger factory that builds an AddMembersGroupInfoViewModel from one CommsHubManager. create
 * stores the provider, and get resolves it and hands the manager to newInstance, which calls the
 * constructor.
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
public final class AddMembersGroupInfoViewModel_Factory implements Factory<AddMembersGroupInfoViewModel> {
  // The provider is kept rather than resolved in the constructor, so the manager is fetched only
  // when get runs.
  private Provider<CommsHubManager> managerProvider;

  public AddMembersGroupInfoViewModel_Factory(Provider<CommsHubManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public AddMembersGroupInfoViewModel get() {
    return newInstance(managerProvider.get());
  }

  public static AddMembersGroupInfoViewModel_Factory create(Provider<CommsHubManager> managerProvider) {
    return new AddMembersGroupInfoViewModel_Factory(managerProvider);
  }

  // Callers that already hold a manager can use this static method to build the view model without
  // a provider.
  public static AddMembersGroupInfoViewModel newInstance(CommsHubManager manager) {
    return new AddMembersGroupInfoViewModel(manager);
  }
}
