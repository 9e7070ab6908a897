/*
 * Builds ConversationInfoViewModel for Dagger from one CommsHubManager provider. get reads the
 * provider each time and passes the manager to the constructor through newInstance. create only
 * wraps the given provider.
 */
package com.sylelor.team.commshub.info.conversation;

import com.sylelor.team.di.commshub.CommsHubManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConversationInfoViewModel_Factory implements Factory<ConversationInfoViewModel> {
  private Provider<CommsHubManager> managerProvider;

  public ConversationInfoViewModel_Factory(Provider<CommsHubManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ConversationInfoViewModel get() {
    // A new view model is built on every call; keeping one per screen is left to the view-model
    // store.
    return newInstance(managerProvider.get());
  }

  public static ConversationInfoViewModel_Factory create(Provider<CommsHubManager> managerProvider) {
    return new ConversationInfoViewModel_Factory(managerProvider);
  }

  public static ConversationInfoViewModel newInstance(CommsHubManager manager) {
    return new ConversationInfoViewModel(manager);
  }
}
