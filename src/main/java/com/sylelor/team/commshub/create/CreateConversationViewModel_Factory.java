/*
 * Builds CreateConversationViewModel instances for Dagger. On each call, get pulls a
 * CommsHubManager and a CommsHubMessageSender from their providers and passes them to newInstance,
 * which calls the constructor; create is a static form of the constructor.
 */
package com.sylelor.team.commshub.create;

import com.sylelor.team.di.commshub.CommsHubManager;
import com.sylelor.team.di.commshub.sender.CommsHubMessageSender;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateConversationViewModel_Factory implements Factory<CreateConversationViewModel> {
  private Provider<CommsHubManager> commsHubManagerProvider;

  private Provider<CommsHubMessageSender> commsHubMessageSenderProvider;

  public CreateConversationViewModel_Factory(Provider<CommsHubManager> commsHubManagerProvider,
      Provider<CommsHubMessageSender> commsHubMessageSenderProvider) {
    this.commsHubManagerProvider = commsHubManagerProvider;
    this.commsHubMessageSenderProvider = commsHubMessageSenderProvider;
  }

  @Override
  public CreateConversationViewModel get() {
    // Nothing is cached, so each view model receives whatever its providers return at that moment,
    // shared or new depending on their bindings.
    return newInstance(commsHubManagerProvider.get(), commsHubMessageSenderProvider.get());
  }

  public static CreateConversationViewModel_Factory create(Provider<CommsHubManager> commsHubManagerProvider,
      Provider<CommsHubMessageSender> commsHubMessageSenderProvider) {
    return new CreateConversationViewModel_Factory(commsHubManagerProvider, commsHubMessageSenderProvider);
  }

  public static CreateConversationViewModel newInstance(CommsHubManager commsHubManager,
      CommsHubMessageSender commsHubMessageSender) {
    // Argument order must match the CreateConversationViewModel constructor.
    return new CreateConversationViewModel(commsHubManager, commsHubMessageSender);
  }
}
