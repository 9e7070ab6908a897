/*
 * Builds PollOptionVotersViewModel from four collaborators. Each one is read from its own Provider
 * at the moment get is called. The providers are stored by the constructor or by the static create
 * method, and newInstance does the actual construction. Each get call asks every provider once, so
 * whether an instance is shared or new depends on the provider.
 */
package com.sylelor.team.commshub.conversation.sheets.polls.voters;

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
public final class PollOptionVotersViewModel_Factory implements Factory<PollOptionVotersViewModel> {
  private Provider commsHubManagerProvider;

  private Provider pusherObserverProvider;

  private Provider pusherStatesExposerProvider;

  private Provider commshubPusherManagerProvider;

  /**
   * The arguments are positional and the providers are raw. Swapping two of them still compiles,
   * but get then fails with ClassCastException.
   */
  public PollOptionVotersViewModel_Factory(Provider commsHubManagerProvider,
      Provider pusherObserverProvider, Provider pusherStatesExposerProvider,
      Provider commshubPusherManagerProvider) {
    this.commsHubManagerProvider = commsHubManagerProvider;
    this.pusherObserverProvider = pusherObserverProvider;
    this.pusherStatesExposerProvider = pusherStatesExposerProvider;
    this.commshubPusherManagerProvider = commshubPusherManagerProvider;
  }

  /**
   * Builds the view model directly from resolved instances, passed in the constructor's parameter
   * order.
   */
  public static PollOptionVotersViewModel newInstance(CommsHubManager commsHubManager,
      PusherObserver pusherObserver, PusherStatesExposer pusherStatesExposer,
      CommshubPusherManager commshubPusherManager) {
    return new PollOptionVotersViewModel(commsHubManager, pusherObserver, pusherStatesExposer, commshubPusherManager);
  }

  @Override
  public PollOptionVotersViewModel get() {
    // Each provider is called once per get, in parameter order, and its result is cast to the
    // expected type.
    return newInstance(
        (CommsHubManager) commsHubManagerProvider.get(),
        (PusherObserver) pusherObserverProvider.get(),
        (PusherStatesExposer) pusherStatesExposerProvider.get(),
        (CommshubPusherManager) commshubPusherManagerProvider.get());
  }

  public static PollOptionVotersViewModel_Factory create(Provider commsHubManagerProvider,
      Provider pusherObserverProvider, Provider pusherStatesExposerProvider,
      Provider commshubPusherManagerProvider) {
    // Static equivalent of the constructor, taking the providers in the same order.
    return new PollOptionVotersViewModel_Factory(commsHubManagerProvider, pusherObserverProvider, pusherStatesExposerProvider, commshubPusherManagerProvider);
  }
}
