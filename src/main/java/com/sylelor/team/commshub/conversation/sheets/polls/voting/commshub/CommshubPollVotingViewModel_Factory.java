/*
 * Builds CommshubPollVotingViewModel objects for Dagger, taking a CommsHubManager from the held
 * provider on each get call, so every call yields a new view model.
 */
package com.sylelor.team.commshub.conversation.sheets.polls.voting.commshub;

import com.sylelor.team.di.commshub.CommsHubManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommshubPollVotingViewModel_Factory implements Factory<CommshubPollVotingViewModel> {
  /**
   * Read only in get, which asks it for a manager on every call rather than keeping one.
   */
  private Provider<CommsHubManager> managerProvider;

  public CommshubPollVotingViewModel_Factory(Provider<CommsHubManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public CommshubPollVotingViewModel get() {
    return newInstance(managerProvider.get());
  }

  public static CommshubPollVotingViewModel_Factory create(Provider<CommsHubManager> managerProvider) {
    return new CommshubPollVotingViewModel_Factory(managerProvider);
  }

  /**
   * Constructs the view model directly from a manager the caller already holds, bypassing the
   * provider.
   */
  public static CommshubPollVotingViewModel newInstance(CommsHubManager manager) {
    return new CommshubPollVotingViewModel(manager);
  }
}
