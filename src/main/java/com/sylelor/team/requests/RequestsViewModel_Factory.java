/*
 * Builds RequestsViewModel from four manager dependencies. The providers are stored at
 * construction. Each get() pulls a value from every provider and passes them to newInstance, so
 * whether a manager is shared or fresh is decided by its provider, not here. create() wraps the
 * constructor, and newInstance() allows direct construction without providers.
 */
package com.sylelor.team.requests;

import com.sylelor.team.di.badges.BadgesManager;
import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.notification.NotificationManager;
import com.sylelor.team.di.schedule.ScheduleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RequestsViewModel_Factory implements Factory<RequestsViewModel> {
  /**
   * Set once in the constructor and only read afterwards, by get().
   */
  private Provider<BrandsManager> brandsManagerProvider;

  private Provider<BadgesManager> badgesManagerProvider;

  private Provider<NotificationManager> notificationManagerProvider;

  private Provider<ScheduleManager> scheduleManagerProvider;

  public RequestsViewModel_Factory(Provider<BrandsManager> brandsManagerProvider,
      Provider<BadgesManager> badgesManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<ScheduleManager> scheduleManagerProvider) {
    this.brandsManagerProvider = brandsManagerProvider;
    this.badgesManagerProvider = badgesManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.scheduleManagerProvider = scheduleManagerProvider;
  }

  /**
   * The argument order must match the RequestsViewModel constructor: brands, badges, notification,
   * schedule.
   */
  public static RequestsViewModel newInstance(BrandsManager brandsManager,
      BadgesManager badgesManager, NotificationManager notificationManager,
      ScheduleManager scheduleManager) {
    return new RequestsViewModel(brandsManager, badgesManager, notificationManager, scheduleManager);
  }

  @Override
  public RequestsViewModel get() {
    // Each call builds a new RequestsViewModel. The providers are read left to right in the same
    // order as the constructor.
    return newInstance(brandsManagerProvider.get(), badgesManagerProvider.get(), notificationManagerProvider.get(), scheduleManagerProvider.get());
  }

  /**
   * A static entry point that only forwards to the constructor.
   */
  public static RequestsViewModel_Factory create(Provider<BrandsManager> brandsManagerProvider,
      Provider<BadgesManager> badgesManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<ScheduleManager> scheduleManagerProvider) {
    return new RequestsViewModel_Factory(brandsManagerProvider, badgesManagerProvider, notificationManagerProvider, scheduleManagerProvider);
  }
}
