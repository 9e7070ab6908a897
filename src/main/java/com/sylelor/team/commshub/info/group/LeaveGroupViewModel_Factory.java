/*
 * Creates LeaveGroupViewModel instances from a single CommsHubManager provider. create wraps the
 * provider in a new factory, get resolves the manager at call time, and newInstance runs the
 * constructor.
 */
package com.sylelor.team.commshub.info.group;

import com.sylelor.team.di.commshub.CommsHubManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LeaveGroupViewModel_Factory implements Factory<LeaveGroupViewModel> {
  /**
   * A provider is stored instead of a manager, so the dependency is resolved only when a ViewModel
   * is requested.
   */
  private Provider<CommsHubManager> commsHubManagerProvider;

  public LeaveGroupViewModel_Factory(Provider<CommsHubManager> commsHubManagerProvider) {
    this.commsHubManagerProvider = commsHubManagerProvider;
  }

  @Override
  public LeaveGroupViewModel get() {
    // Each call builds a new ViewModel. Whether it receives a new or shared manager depends on how
    // the provider is scoped.
    return newInstance(commsHubManagerProvider.get());
  }

  public static LeaveGroupViewModel_Factory create(Provider<CommsHubManager> commsHubManagerProvider) {
    return new LeaveGroupViewModel_Factory(commsHubManagerProvider);
  }

  /**
   * Used both by get and by callers that already hold a CommsHubManager and want to skip the
   * provider.
   */
  public static LeaveGroupViewModel newInstance(CommsHubManager commsHubManager) {
    return new LeaveGroupViewModel(commsHubManager);
  }
}
