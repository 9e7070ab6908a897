/*
 * Builds ConversationMembersViewModel from a CommsHubManager and an AuthManager. On each call, get
 * pulls a value from both providers and hands them to newInstance, which calls the constructor.
 * create only stores the providers, so nothing is resolved until get runs.
 */
package com.sylelor.team.commshub.info.direct.members;

import com.sylelor.team.di.auth.AuthManager;
import com.sylelor.team.di.commshub.CommsHubManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConversationMembersViewModel_Factory implements Factory<ConversationMembersViewModel> {
  private Provider<CommsHubManager> commsHubManagerProvider;

  private Provider<AuthManager> authManagerProvider;

  public ConversationMembersViewModel_Factory(Provider<CommsHubManager> commsHubManagerProvider,
      Provider<AuthManager> authManagerProvider) {
    this.commsHubManagerProvider = commsHubManagerProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public ConversationMembersViewModel get() {
    // CommsHubManager goes first and AuthManager second, matching the constructor's parameter
    // order.
    return newInstance(commsHubManagerProvider.get(), authManagerProvider.get());
  }

  public static ConversationMembersViewModel_Factory create(Provider<CommsHubManager> commsHubManagerProvider,
      Provider<AuthManager> authManagerProvider) {
    return new ConversationMembersViewModel_Factory(commsHubManagerProvider, authManagerProvider);
  }

  /**
   * Builds the ViewModel directly when both dependencies are already in hand.
   */
  public static ConversationMembersViewModel newInstance(CommsHubManager commsHubManager,
      AuthManager authManager) {
    return new ConversationMembersViewModel(commsHubManager, authManager);
  }
}
