/*
 * Builds HomeViewModel instances from fifteen dependency providers. create or the constructor
 * stores the providers. Each get call asks every provider for a value and passes the results to
 * newInstance, which calls the HomeViewModel constructor with the same fifteen arguments in the
 * same order. Nothing is cached here, so whether two view models share a dependency is decided by
 * each provider's own binding.
 */
package com.sylelor.team.home;

import com.sylelor.team.di.EmployeeComplianceConsentsManager;
import com.sylelor.team.di.appconfig.maintenance.MaintenanceHelper;
import com.sylelor.team.di.availability.AvailabilityManager;
import com.sylelor.team.di.badges.BadgesManager;
import com.sylelor.team.di.badges.pusher.BadgesPusherManager;
import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.brands.services.BrandServicesManager;
import com.sylelor.team.di.commshub.pusher.CommshubPusherManager;
import com.sylelor.team.di.brasario.BrasaRioManager;
import com.sylelor.team.di.healthcheck.HealthCheckManager;
import com.sylelor.team.di.logbook.notifications.NotificationsManager;
import com.sylelor.team.di.mblworkspace.WorkspaceManager;
import com.sylelor.team.di.notification.NotificationManager;
import com.sylelor.team.di.auth.AuthManager;
import com.sylelor.team.flutter.methods.FlutterEventNotifier;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Providers are stored instead of values so that dependencies are resolved only when get builds
   * a view model; the fields are written only by the constructor.
   */
  private Provider<BadgesManager> badgesManagerProvider;

  private Provider<NotificationManager> notificationManagerProvider;

  private Provider<BrandsManager> brandsManagerProvider;

  private Provider<WorkspaceManager> workspaceManagerProvider;

  private Provider<HealthCheckManager> healthCheckManagerProvider;

  /**
   * NotificationsManager here and NotificationManager in notificationManagerProvider are separate
   * types from separate packages, so the compiler prevents them from being swapped.
   */
  private Provider<NotificationsManager> notificationsManagerProvider;

  private Provider<EmployeeComplianceConsentsManager> employeeComplianceConsentsManagerProvider;

  private Provider<AvailabilityManager> availabilityManagerProvider;

  private Provider<MaintenanceHelper> maintenanceHelperProvider;

  private Provider<BrandServicesManager> brandServicesManagerProvider;

  private Provider<FlutterEventNotifier> flutterEventNotifierProvider;

  private Provider<AuthManager> authManagerProvider;

  private Provider<BadgesPusherManager> badgesPusherManagerProvider;

  private Provider<CommshubPusherManager> commshubPusherManagerProvider;

  /**
   * The fifteen fields, the parameters of the constructor, create and newInstance, and the
   * arguments in get all follow one order. That order must be kept in step whenever a dependency
   * is added or removed.
   */
  private Provider<BrasaRioManager> brasaRioManagerProvider;

  /**
   * Stores each provider without checking it; a null provider only shows up as a
   * NullPointerException when get is first called.
   */
  public HomeViewModel_Factory(Provider<BadgesManager> badgesManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<BrandsManager> brandsManagerProvider,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<HealthCheckManager> healthCheckManagerProvider,
      Provider<NotificationsManager> notificationsManagerProvider,
      Provider<EmployeeComplianceConsentsManager> employeeComplianceConsentsManagerProvider,
      Provider<AvailabilityManager> availabilityManagerProvider,
      Provider<MaintenanceHelper> maintenanceHelperProvider,
      Provider<BrandServicesManager> brandServicesManagerProvider,
      Provider<FlutterEventNotifier> flutterEventNotifierProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<BadgesPusherManager> badgesPusherManagerProvider,
      Provider<CommshubPusherManager> commshubPusherManagerProvider,
      Provider<BrasaRioManager> brasaRioManagerProvider) {
    this.badgesManagerProvider = badgesManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.brandsManagerProvider = brandsManagerProvider;
    this.workspaceManagerProvider = workspaceManagerProvider;
    this.healthCheckManagerProvider = healthCheckManagerProvider;
    this.notificationsManagerProvider = notificationsManagerProvider;
    this.employeeComplianceConsentsManagerProvider = employeeComplianceConsentsManagerProvider;
    this.availabilityManagerProvider = availabilityManagerProvider;
    this.maintenanceHelperProvider = maintenanceHelperProvider;
    this.brandServicesManagerProvider = brandServicesManagerProvider;
    this.flutterEventNotifierProvider = flutterEventNotifierProvider;
    this.authManagerProvider = authManagerProvider;
    this.badgesPusherManagerProvider = badgesPusherManagerProvider;
    this.commshubPusherManagerProvider = commshubPusherManagerProvider;
    this.brasaRioManagerProvider = brasaRioManagerProvider;
  }

  /**
   * Each call builds a fresh HomeViewModel and asks every provider once, so two calls make thirty
   * provider calls.
   */
  @Override
  public HomeViewModel get() {
    // Java evaluates arguments left to right, so badgesManagerProvider is asked first and
    // brasaRioManagerProvider last. An exception from any provider stops construction before a
    // view model exists.
    return newInstance(badgesManagerProvider.get(), notificationManagerProvider.get(), brandsManagerProvider.get(), workspaceManagerProvider.get(), healthCheckManagerProvider.get(), notificationsManagerProvider.get(), employeeComplianceConsentsManagerProvider.get(), availabilityManagerProvider.get(), maintenanceHelperProvider.get(), brandServicesManagerProvider.get(), flutterEventNotifierProvider.get(), authManagerProvider.get(), badgesPusherManagerProvider.get(), commshubPusherManagerProvider.get(), brasaRioManagerProvider.get());
  }

  /**
   * Does the same as the constructor, with no caching or checks added.
   */
  public static HomeViewModel_Factory create(Provider<BadgesManager> badgesManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<BrandsManager> brandsManagerProvider,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<HealthCheckManager> healthCheckManagerProvider,
      Provider<NotificationsManager> notificationsManagerProvider,
      Provider<EmployeeComplianceConsentsManager> employeeComplianceConsentsManagerProvider,
      Provider<AvailabilityManager> availabilityManagerProvider,
      Provider<MaintenanceHelper> maintenanceHelperProvider,
      Provider<BrandServicesManager> brandServicesManagerProvider,
      Provider<FlutterEventNotifier> flutterEventNotifierProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<BadgesPusherManager> badgesPusherManagerProvider,
      Provider<CommshubPusherManager> commshubPusherManagerProvider,
      Provider<BrasaRioManager> brasaRioManagerProvider) {
    // A new factory is returned on every call; no instance is shared between callers.
    return new HomeViewModel_Factory(badgesManagerProvider, notificationManagerProvider, brandsManagerProvider, workspaceManagerProvider, healthCheckManagerProvider, notificationsManagerProvider, employeeComplianceConsentsManagerProvider, availabilityManagerProvider, maintenanceHelperProvider, brandServicesManagerProvider, flutterEventNotifierProvider, authManagerProvider, badgesPusherManagerProvider, commshubPusherManagerProvider, brasaRioManagerProvider);
  }

  /**
   * Builds the view model from dependencies already in hand, skipping the providers. It mirrors
   * HomeViewModel's constructor, so any change there needs a matching change here and in get.
   */
  public static HomeViewModel newInstance(BadgesManager badgesManager,
      NotificationManager notificationManager, BrandsManager brandsManager,
      WorkspaceManager workspaceManager, HealthCheckManager healthCheckManager,
      NotificationsManager notificationsManager,
      EmployeeComplianceConsentsManager employeeComplianceConsentsManager,
      AvailabilityManager availabilityManager, MaintenanceHelper maintenanceHelper,
      BrandServicesManager brandServicesManager, FlutterEventNotifier flutterEventNotifier, AuthManager authManager,
      BadgesPusherManager badgesPusherManager, CommshubPusherManager commshubPusherManager,
      BrasaRioManager brasaRioManager) {
    return new HomeViewModel(badgesManager, notificationManager, brandsManager, workspaceManager, healthCheckManager, notificationsManager, employeeComplianceConsentsManager, availabilityManager, maintenanceHelper, brandServicesManager, flutterEventNotifier, authManager, badgesPusherManager, commshubPusherManager, brasaRioManager);
  }
}
