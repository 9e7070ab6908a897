/*
 * Builds BusinessesSelectorViewModel instances for Dagger from providers of a NotificationsManager
 * and a WorkSpaceManager. create stores the providers, get resolves them on every call, and
 * newInstance is the single place the constructor is called.
 */
package com.sylelor.team.more.notificationsettings.base.businesses;

import com.sylelor.team.di.logbook.notifications.NotificationsManager;
import com.sylelor.team.di.workspace.WorkSpaceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BusinessesSelectorViewModel_Factory implements Factory<BusinessesSelectorViewModel> {
  private Provider<NotificationsManager> notificationsManagerProvider;
  private Provider<WorkSpaceManager> workSpaceManagerProvider;

  public BusinessesSelectorViewModel_Factory(Provider<NotificationsManager> notificationsManagerProvider,
      Provider<WorkSpaceManager> workSpaceManagerProvider) {
    this.notificationsManagerProvider = notificationsManagerProvider;
    this.workSpaceManagerProvider = workSpaceManagerProvider;
  }

  @Override
  public BusinessesSelectorViewModel get() {
    // Each get asks both providers again and returns a new view model; whether the managers are
    // shared depends on how those providers are scoped.
    return newInstance(notificationsManagerProvider.get(), workSpaceManagerProvider.get());
  }

  public static BusinessesSelectorViewModel_Factory create(Provider<NotificationsManager> notificationsManagerProvider,
      Provider<WorkSpaceManager> workSpaceManagerProvider) {
    return new BusinessesSelectorViewModel_Factory(notificationsManagerProvider, workSpaceManagerProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without going through
   * providers.
   */
  public static BusinessesSelectorViewModel newInstance(NotificationsManager notificationsManager,
      WorkSpaceManager workSpaceManager) {
    return new BusinessesSelectorViewModel(notificationsManager, workSpaceManager);
  }
}
