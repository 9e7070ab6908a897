/*
 * Dagger factory that creates a SavedMessagesViewModel from four providers: CommsHubManager,
 * PusherObserver, PusherStatesExposer and CommshubPusherManager. get() takes one value from each
 * provider, casts it to the matching constructor parameter type and passes all four to
 * newInstance() in constructor order. create() only wraps the given providers in a new factory.
 */
package com.sylelor.team.commshub.savedMessages;

import com.sylelor.team.di.commshub.CommsHubManager;
import com.sylelor.team.di.commshub.pusher.CommshubPusherManager;
import com.sylelor.team.di.pusher.PusherObserver;
import com.sylelor.team.di.pusher.PusherStatesExposer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavedMessagesViewModel_Factory implements Factory<SavedMessagesViewModel> {
  /**
   * The providers are raw types, so every value is cast inside get(); a provider that yields the
   * wrong type fails there with a ClassCastException.
   */
  private Provider commsHubManagerProvider;

  private Provider pusherObserverProvider;

  private Provider pusherStatesExposerProvider;

  private Provider commshubPusherManagerProvider;

  public SavedMessagesViewModel_Factory(Provider commsHubManagerProvider,
      Provider pusherObserverProvider, Provider pusherStatesExposerProvider,
      Provider commshubPusherManagerProvider) {
    this.commsHubManagerProvider = commsHubManagerProvider;
    this.pusherObserverProvider = pusherObserverProvider;
    this.pusherStatesExposerProvider = pusherStatesExposerProvider;
    this.commshubPusherManagerProvider = commshubPusherManagerProvider;
  }

  @Override
  public SavedMessagesViewModel get() {
    // A new view model is built on every call; whether the four dependencies are shared is decided
    // by the providers.
    return newInstance((CommsHubManager) commsHubManagerProvider.get(), (PusherObserver) pusherObserverProvider.get(), (PusherStatesExposer) pusherStatesExposerProvider.get(), (CommshubPusherManager) commshubPusherManagerProvider.get());
  }

  public static SavedMessagesViewModel_Factory create(Provider commsHubManagerProvider,
      Provider pusherObserverProvider, Provider pusherStatesExposerProvider,
      Provider commshubPusherManagerProvider) {
    return new SavedMessagesViewModel_Factory(commsHubManagerProvider, pusherObserverProvider, pusherStatesExposerProvider, commshubPusherManagerProvider);
  }

  /**
   * Builds the view model directly from dependencies that already exist, without going through
   * providers.
   */
  public static SavedMessagesViewModel newInstance(CommsHubManager commsHubManager,
      PusherObserver pusherObserver, PusherStatesExposer pusherStatesExposer,
      CommshubPusherManager commshubPusherManager) {
    return new SavedMessagesViewModel(commsHubManager, pusherObserver, pusherStatesExposer, commshubPusherManager);
  }
}
