/*
 * Builds MoreViewModel instances from thirteen providers. The constructor or create stores the
 * providers, then each get call pulls one value from every provider and passes them by position to
 * newInstance, which calls the MoreViewModel constructor. The factory keeps no other state, so
 * each get yields a new view model, while the managers it receives are whatever the providers
 * return. Argument position is the only link between a provider and its constructor parameter.
 * Changing the order in the constructor, get or newInstance without changing the others would swap
 * values, and the two BrandServicesManager values share a type, so such a swap still compiles.
 */
package com.sylelor.team.more;

import com.sylelor.team.di.analytics.firebase.FirebaseTracker;
import com.sylelor.team.di.auth.AuthManager;
import com.sylelor.team.di.badges.BadgesManager;
import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.brands.services.BrandServicesManager;
import com.sylelor.team.di.earnedwageaccess.EWAManager;
import com.sylelor.team.di.healthcheck.HealthCheckManager;
import com.sylelor.team.di.logbook.notifications.NotificationsManager;
import com.sylelor.team.di.mblworkspace.WorkspaceManager;
import com.sylelor.team.di.payslips.PayslipsManager;
import com.sylelor.team.di.team.TeamMembersManager;
import com.sylelor.team.di.timesheet.TimeSheetManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoreViewModel_Factory implements Factory<MoreViewModel> {
  /**
   * Providers are held rather than values, so every get call resolves its dependencies again.
   */
  private Provider<BrandsManager> brandsManagerProvider;

  private Provider<BrandServicesManager> brandServicesManagerProvider;

  private Provider<PayslipsManager> payslipsManagerProvider;

  private Provider<TeamMembersManager> teamMembersManagerProvider;

  private Provider<FirebaseTracker> firebaseTrackerProvider;

  private Provider<BadgesManager> badgesManagerProvider;

  private Provider<TimeSheetManager> timeSheetManagerProvider;

  private Provider<NotificationsManager> notificationsManagerProvider;

  private Provider<EWAManager> ewaManagerProvider;

  private Provider<AuthManager> authManagerProvider;

  /**
   * Same type as brandServicesManagerProvider. This one feeds the eleventh constructor argument
   * and the other feeds the second, so only position tells them apart.
   */
  private Provider<BrandServicesManager> brandServicesManager2Provider;

  private Provider<WorkspaceManager> workspaceManagerProvider;

  private Provider<HealthCheckManager> healthCheckManagerProvider;

  /**
   * Only stores the providers; none is called until get.
   */
  public MoreViewModel_Factory(Provider<BrandsManager> brandsManagerProvider,
      Provider<BrandServicesManager> brandServicesManagerProvider,
      Provider<PayslipsManager> payslipsManagerProvider,
      Provider<TeamMembersManager> teamMembersManagerProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider,
      Provider<BadgesManager> badgesManagerProvider,
      Provider<TimeSheetManager> timeSheetManagerProvider,
      Provider<NotificationsManager> notificationsManagerProvider,
      Provider<EWAManager> ewaManagerProvider, Provider<AuthManager> authManagerProvider,
      Provider<BrandServicesManager> brandServicesManager2Provider,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<HealthCheckManager> healthCheckManagerProvider) {
    this.brandsManagerProvider = brandsManagerProvider;
    this.brandServicesManagerProvider = brandServicesManagerProvider;
    this.payslipsManagerProvider = payslipsManagerProvider;
    this.teamMembersManagerProvider = teamMembersManagerProvider;
    this.firebaseTrackerProvider = firebaseTrackerProvider;
    this.badgesManagerProvider = badgesManagerProvider;
    this.timeSheetManagerProvider = timeSheetManagerProvider;
    this.notificationsManagerProvider = notificationsManagerProvider;
    this.ewaManagerProvider = ewaManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.brandServicesManager2Provider = brandServicesManager2Provider;
    this.workspaceManagerProvider = workspaceManagerProvider;
    this.healthCheckManagerProvider = healthCheckManagerProvider;
  }

  @Override
  public MoreViewModel get() {
    // Calls get on the providers in declaration order, brandsManagerProvider first and
    // healthCheckManagerProvider last. If one throws, no MoreViewModel is built: for example, a
    // failure in healthCheckManagerProvider comes after the other twelve values have been fetched,
    // and they go unused.
    return newInstance(brandsManagerProvider.get(), brandServicesManagerProvider.get(), payslipsManagerProvider.get(), teamMembersManagerProvider.get(), firebaseTrackerProvider.get(), badgesManagerProvider.get(), timeSheetManagerProvider.get(), notificationsManagerProvider.get(), ewaManagerProvider.get(), authManagerProvider.get(), brandServicesManager2Provider.get(), workspaceManagerProvider.get(), healthCheckManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor; returns a new factory on each call.
   */
  public static MoreViewModel_Factory create(Provider<BrandsManager> brandsManagerProvider,
      Provider<BrandServicesManager> brandServicesManagerProvider,
      Provider<PayslipsManager> payslipsManagerProvider,
      Provider<TeamMembersManager> teamMembersManagerProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider,
      Provider<BadgesManager> badgesManagerProvider,
      Provider<TimeSheetManager> timeSheetManagerProvider,
      Provider<NotificationsManager> notificationsManagerProvider,
      Provider<EWAManager> ewaManagerProvider, Provider<AuthManager> authManagerProvider,
      Provider<BrandServicesManager> brandServicesManager2Provider,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<HealthCheckManager> healthCheckManagerProvider) {
    return new MoreViewModel_Factory(brandsManagerProvider, brandServicesManagerProvider, payslipsManagerProvider, teamMembersManagerProvider, firebaseTrackerProvider, badgesManagerProvider, timeSheetManagerProvider, notificationsManagerProvider, ewaManagerProvider, authManagerProvider, brandServicesManager2Provider, workspaceManagerProvider, healthCheckManagerProvider);
  }

  /**
   * Lets a caller that already holds all thirteen dependencies build the view model without going
   * through providers, in the same argument order as get.
   */
  public static MoreViewModel newInstance(BrandsManager brandsManager,
      BrandServicesManager brandServicesManager, PayslipsManager payslipsManager,
      TeamMembersManager teamMembersManager, FirebaseTracker firebaseTracker,
      BadgesManager badgesManager, TimeSheetManager timeSheetManager,
      NotificationsManager notificationsManager, EWAManager ewaManager, AuthManager authManager,
      BrandServicesManager brandServicesManager2, WorkspaceManager workspaceManager,
      HealthCheckManager healthCheckManager) {
    return new MoreViewModel(brandsManager, brandServicesManager, payslipsManager, teamMembersManager, firebaseTracker, badgesManager, timeSheetManager, notificationsManager, ewaManager, authManager, brandServicesManager2, workspaceManager, healthCheckManager);
  }
}
