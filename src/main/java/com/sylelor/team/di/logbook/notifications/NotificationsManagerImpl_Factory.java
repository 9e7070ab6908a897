/*
 * Builds NotificationsManagerImpl objects for the dependency graph. create wraps the TeamLive
 * executor provider, and each get call takes an executor from it and hands it to newInstance,
 * which calls the constructor directly.
 */
package com.sylelor.team.di.logbook.notifications;

import com.sylelor.team.di.net.teamlive.TeamLiveApisExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationsManagerImpl_Factory implements Factory<NotificationsManagerImpl> {
  private final Provider<TeamLiveApisExecutor> executorProvider;

  public NotificationsManagerImpl_Factory(Provider<TeamLiveApisExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public NotificationsManagerImpl get() {
    // A new manager is made on each call. Whether the executor is shared is up to its provider.
    return newInstance(executorProvider.get());
  }

  public static NotificationsManagerImpl_Factory create(Provider<TeamLiveApisExecutor> executorProvider) {
    return new NotificationsManagerImpl_Factory(executorProvider);
  }

  public static NotificationsManagerImpl newInstance(TeamLiveApisExecutor executor) {
    return new NotificationsManagerImpl(executor);
  }
}
