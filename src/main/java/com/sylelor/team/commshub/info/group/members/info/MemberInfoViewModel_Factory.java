/*
 * Builds a MemberInfoViewModel from a CommsHubManager. On each call, get() asks the stored
 * provider for a manager and passes it to newInstance, so every get() constructs a new view model.
 * create() and newInstance() let callers build the factory or the view model directly.
 */
package com.sylelor.team.commshub.info.group.members.info;

import com.sylelor.team.di.commshub.CommsHubManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MemberInfoViewModel_Factory implements Factory<MemberInfoViewModel> {
  private Provider<CommsHubManager> managerProvider;

  public MemberInfoViewModel_Factory(Provider<CommsHubManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public MemberInfoViewModel get() {
    return newInstance(managerProvider.get());
  }

  public static MemberInfoViewModel_Factory create(Provider<CommsHubManager> managerProvider) {
    return new MemberInfoViewModel_Factory(managerProvider);
  }

  public static MemberInfoViewModel newInstance(CommsHubManager manager) {
    return new MemberInfoViewModel(manager);
  }
}
