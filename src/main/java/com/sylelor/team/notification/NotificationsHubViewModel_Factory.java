/*
 * Dagger factory for NotificationsHubViewModel. It keeps the providers for the hub manager and the
 * badges manager. On each get it asks both providers for a value and passes the values to
 * newInstance, which calls the view model constructor. create and the constructor both just store
 * the providers.
 */
package com.sylelor.team.notification;

import com.sylelor.team.di.badges.BadgesManager;
import com.sylelor.team.di.notificationhub.NotificationsHubManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationsHubViewModel_Factory implements Factory<NotificationsHubViewModel> {
  private Provider<NotificationsHubManager> hubManagerProvider;

  private Provider<BadgesManager> badgesManagerProvider;

  public NotificationsHubViewModel_Factory(Provider<NotificationsHubManager> hubManagerProvider,
      Provider<BadgesManager> badgesManagerProvider) {
    this.hubManagerProvider = hubManagerProvider;
    this.badgesManagerProvider = badgesManagerProvider;
  }

  @Override
  public NotificationsHubViewModel get() {
    // The hub manager comes first and the badges manager second, matching the view model
    // constructor.
    return newInstance(hubManagerProvider.get(), badgesManagerProvider.get());
  }

  public static NotificationsHubViewModel_Factory create(Provider<NotificationsHubManager> hubManagerProvider,
      Provider<BadgesManager> badgesManagerProvider) {
    return new NotificationsHubViewModel_Factory(hubManagerProvider, badgesManagerProvider);
  }

  public static NotificationsHubViewModel newInstance(NotificationsHubManager hubManager,
      BadgesManager badgesManager) {
    return new NotificationsHubViewModel(hubManager, badgesManager);
  }
}
