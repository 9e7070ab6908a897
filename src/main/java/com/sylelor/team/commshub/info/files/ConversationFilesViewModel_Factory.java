/*
 * Builds ConversationFilesViewModel from a single CommsHubManager. On each call, get reads the
 * provider and passes the value to newInstance, which calls the constructor. create just stores
 * the provider.
 */
package com.sylelor.team.commshub.info.files;

import com.sylelor.team.di.commshub.CommsHubManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConversationFilesViewModel_Factory implements Factory<ConversationFilesViewModel> {
  private Provider<CommsHubManager> commsHubManagerProvider;

  public ConversationFilesViewModel_Factory(Provider<CommsHubManager> commsHubManagerProvider) {
    this.commsHubManagerProvider = commsHubManagerProvider;
  }

  @Override
  public ConversationFilesViewModel get() {
    // The provider is read on every get, not when the factory is created.
    return newInstance(commsHubManagerProvider.get());
  }

  public static ConversationFilesViewModel_Factory create(Provider<CommsHubManager> commsHubManagerProvider) {
    return new ConversationFilesViewModel_Factory(commsHubManagerProvider);
  }

  /**
   * Builds the ViewModel directly when the manager is already at hand.
   */
  public static ConversationFilesViewModel newInstance(CommsHubManager commsHubManager) {
    return new ConversationFilesViewModel(commsHubManager);
  }
}
