/*
 * Builds MultiDirectConversationInfoViewModel from a CommsHubManager and an AuthManager. On each
 * call, get pulls a value from both providers and passes them to newInstance, which calls the
 * constructor. create only wraps the two providers, so nothing is fetched until get runs.
 */
package com.sylelor.team.commshub.info.direct;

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
public final class MultiDirectConversationInfoViewModel_Factory implements Factory<MultiDirectConversationInfoViewModel> {
  private Provider<CommsHubManager> commsHubManagerProvider;

  private Provider<AuthManager> authManagerProvider;

  public MultiDirectConversationInfoViewModel_Factory(Provider<CommsHubManager> commsHubManagerProvider,
      Provider<AuthManager> authManagerProvider) {
    this.commsHubManagerProvider = commsHubManagerProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public MultiDirectConversationInfoViewModel get() {
    // Argument order must match the constructor: the CommsHubManager comes first and the
    // AuthManager second.
    return newInstance(commsHubManagerProvider.get(), authManagerProvider.get());
  }

  public static MultiDirectConversationInfoViewModel_Factory create(Provider<CommsHubManager> commsHubManagerProvider,
      Provider<AuthManager> authManagerProvider) {
    return new MultiDirectConversationInfoViewModel_Factory(commsHubManagerProvider, authManagerProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the ViewModel without providers.
   */
  public static MultiDirectConversationInfoViewModel newInstance(CommsHubManager commsHubManager,
      AuthManager authManager) {
    return new MultiDirectConversationInfoViewModel(commsHubManager, authManager);
  }
}
