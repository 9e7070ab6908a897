/*
 * Fills the service's six injected fields from Providers supplied at construction: injectMembers
 * calls get on each provider once, in declaration order, and hands the result to a static setter
 * that writes the package-private field directly. The setters sit in the service's package because
 * the fields have no access modifier. Whether get returns a shared or a new object is decided by
 * how each type is bound, not here.
 */
package com.sylelor.team.services;

import com.sylelor.team.di.auth.AuthManager;
import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.fcm.FCMTokenManager;
import com.sylelor.team.di.lifecycle.ApplicationLifeCycle;
import com.sylelor.team.di.net.notificationcenter.NotificationCenterApisExecutor;
import com.sylelor.team.di.team.TeamMembersManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SylelorFirebaseMessagingService_MembersInjector implements MembersInjector<SylelorFirebaseMessagingService> {

  /**
   * Providers are kept unopened, so no dependency is created until injectMembers runs, and each
   * later call fetches again.
   */
  private final Provider<NotificationCenterApisExecutor> notificationCenterApisExecutorProvider;

  private final Provider<FCMTokenManager> fcmTokenManagerProvider;

  private final Provider<BrandsManager> brandsManagerProvider;

  private final Provider<ApplicationLifeCycle> applicationLifeCycleProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<TeamMembersManager> teamMembersManagerProvider;

  /**
   * Stores the six providers in the order create passes them; nothing is fetched here.
   */
  public SylelorFirebaseMessagingService_MembersInjector(Provider<NotificationCenterApisExecutor> notificationCenterApisExecutorProvider,
      Provider<FCMTokenManager> fcmTokenManagerProvider,
      Provider<BrandsManager> brandsManagerProvider,
      Provider<ApplicationLifeCycle> applicationLifeCycleProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<TeamMembersManager> teamMembersManagerProvider) {
    this.notificationCenterApisExecutorProvider = notificationCenterApisExecutorProvider;
    this.fcmTokenManagerProvider = fcmTokenManagerProvider;
    this.brandsManagerProvider = brandsManagerProvider;
    this.applicationLifeCycleProvider = applicationLifeCycleProvider;
    this.authManagerProvider = authManagerProvider;
    this.teamMembersManagerProvider = teamMembersManagerProvider;
  }

  /**
   * Static factory that only forwards to the constructor; its parameter order must match the
   * constructor's.
   */
  public static MembersInjector<SylelorFirebaseMessagingService> create(Provider<NotificationCenterApisExecutor> notificationCenterApisExecutorProvider,
      Provider<FCMTokenManager> fcmTokenManagerProvider,
      Provider<BrandsManager> brandsManagerProvider,
      Provider<ApplicationLifeCycle> applicationLifeCycleProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<TeamMembersManager> teamMembersManagerProvider) {
    return new SylelorFirebaseMessagingService_MembersInjector(notificationCenterApisExecutorProvider, fcmTokenManagerProvider, brandsManagerProvider, applicationLifeCycleProvider, authManagerProvider, teamMembersManagerProvider);
  }

  /**
   * Calling this twice on one instance fetches from every provider again and overwrites each
   * field.
   */
  @Override
  public void injectMembers(SylelorFirebaseMessagingService instance) {
    // Fields are filled top to bottom, so a provider that throws leaves the fields after it unset.
    injectNotificationCenterApisExecutor(instance, notificationCenterApisExecutorProvider.get());
    injectFcmTokenManager(instance, fcmTokenManagerProvider.get());
    injectBrandsManager(instance, brandsManagerProvider.get());
    injectApplicationLifeCycle(instance, applicationLifeCycleProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectTeamMembersManager(instance, teamMembersManagerProvider.get());
  }

  /**
   * Each setter writes one field with no check, so a null argument is stored as given; being
   * static, they can set a field without building this class.
   */
  public static void injectNotificationCenterApisExecutor(
      SylelorFirebaseMessagingService instance,
      NotificationCenterApisExecutor notificationCenterApisExecutor) {
    instance.notificationCenterApisExecutor = notificationCenterApisExecutor;
  }

  public static void injectFcmTokenManager(SylelorFirebaseMessagingService instance,
      FCMTokenManager fcmTokenManager) {
    instance.fcmTokenManager = fcmTokenManager;
  }

  public static void injectBrandsManager(SylelorFirebaseMessagingService instance,
      BrandsManager brandsManager) {
    instance.brandsManager = brandsManager;
  }

  public static void injectApplicationLifeCycle(SylelorFirebaseMessagingService instance,
      ApplicationLifeCycle applicationLifeCycle) {
    instance.applicationLifeCycle = applicationLifeCycle;
  }

  public static void injectAuthManager(SylelorFirebaseMessagingService instance,
      AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectTeamMembersManager(SylelorFirebaseMessagingService instance,
      TeamMembersManager teamMembersManager) {
    instance.teamMembersManager = teamMembersManager;
  }
}
