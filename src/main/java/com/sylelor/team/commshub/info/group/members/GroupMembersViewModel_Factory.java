/*
 * Builds GroupMembersViewModel from three providers: a CommsHubManager, a PusherObserver and an
 * AuthManager. The constructor and create only store the providers. Each get resolves all three
 * and passes them to newInstance, so every call yields a new view model. The argument order of the
 * constructor, create and newInstance is the same throughout and must match the view model's
 * constructor.
 */
package com.sylelor.team.commshub.info.group.members;

import com.sylelor.team.di.auth.AuthManager;
import com.sylelor.team.di.commshub.CommsHubManager;
import com.sylelor.team.di.pusher.PusherObserver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GroupMembersViewModel_Factory implements Factory<GroupMembersViewModel> {
  /**
   * Each provider is held rather than a resolved instance, so dependencies are fetched only when
   * get runs.
   */
  private Provider<CommsHubManager> commsHubManagerProvider;

  private Provider<PusherObserver> pusherObserverProvider;

  private Provider<AuthManager> authManagerProvider;

  public GroupMembersViewModel_Factory(Provider<CommsHubManager> commsHubManagerProvider,
      Provider<PusherObserver> pusherObserverProvider, Provider<AuthManager> authManagerProvider) {
    this.commsHubManagerProvider = commsHubManagerProvider;
    this.pusherObserverProvider = pusherObserverProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public GroupMembersViewModel get() {
    // Resolution happens left to right: comms hub, then pusher observer, then auth manager. If any
    // provider throws, no view model is created. Whether instances share dependencies depends on
    // how each type is scoped.
    return newInstance(commsHubManagerProvider.get(), pusherObserverProvider.get(), authManagerProvider.get());
  }

  public static GroupMembersViewModel_Factory create(Provider<CommsHubManager> commsHubManagerProvider,
      Provider<PusherObserver> pusherObserverProvider, Provider<AuthManager> authManagerProvider) {
    return new GroupMembersViewModel_Factory(commsHubManagerProvider, pusherObserverProvider, authManagerProvider);
  }

  /**
   * Takes already resolved dependencies, so callers such as tests can construct the view model
   * without providers.
   */
  public static GroupMembersViewModel newInstance(CommsHubManager commsHubManager,
      PusherObserver pusherObserver, AuthManager authManager) {
    return new GroupMembersViewModel(commsHubManager, pusherObserver, authManager);
  }
}
