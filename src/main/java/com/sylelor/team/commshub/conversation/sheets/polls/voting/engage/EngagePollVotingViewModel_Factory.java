/*
 * Creates EngagePollVotingViewModel objects for Dagger; the view model takes no dependencies, so
 * get calls the no-argument constructor and returns a new instance each time.
 */
package com.sylelor.team.commshub.conversation.sheets.polls.voting.engage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EngagePollVotingViewModel_Factory implements Factory<EngagePollVotingViewModel> {
  @Override
  public EngagePollVotingViewModel get() {
    return newInstance();
  }

  public static EngagePollVotingViewModel_Factory create() {
    // Returns the one stateless factory held in InstanceHolder instead of allocating another.
    return InstanceHolder.INSTANCE;
  }

  public static EngagePollVotingViewModel newInstance() {
    return new EngagePollVotingViewModel();
  }

  private static final class InstanceHolder {
    private static final EngagePollVotingViewModel_Factory INSTANCE = new EngagePollVotingViewModel_Factory();
  }
}
