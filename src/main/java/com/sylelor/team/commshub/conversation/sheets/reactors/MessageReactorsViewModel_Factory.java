/*
 * Builds MessageReactorsViewModel from a CommsHubManager provider. get pulls a manager from the
 * provider on each call and hands it to newInstance. create and newInstance let callers build the
 * factory or the view model directly.
 */
package com.sylelor.team.commshub.conversation.sheets.reactors;

import com.sylelor.team.di.commshub.CommsHubManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageReactorsViewModel_Factory implements Factory<MessageReactorsViewModel> {
  private Provider<CommsHubManager> managerProvider;

  public MessageReactorsViewModel_Factory(Provider<CommsHubManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public MessageReactorsViewModel get() {
    // Each call constructs a new view model. Whether the manager instance is shared depends on the
    // provider it was given.
    return newInstance(managerProvider.get());
  }

  public static MessageReactorsViewModel_Factory create(Provider<CommsHubManager> managerProvider) {
    return new MessageReactorsViewModel_Factory(managerProvider);
  }

  public static MessageReactorsViewModel newInstance(CommsHubManager manager) {
    return new MessageReactorsViewModel(manager);
  }
}
