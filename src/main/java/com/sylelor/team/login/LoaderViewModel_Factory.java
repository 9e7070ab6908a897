/*
 * Builds LoaderViewModel instances from five providers: GFE, FCM token, notification center, brand
 * services and employee compliance consents dependencies. create stores the providers. get
 * resolves each one in constructor order and passes the values to newInstance, which invokes the
 * view model constructor. Each get produces a separate view model, since nothing here is cached.
 */
package com.sylelor.team.login;

import com.sylelor.team.di.EmployeeComplianceConsentsManager;
import com.sylelor.team.di.brands.services.BrandServicesManager;
import com.sylelor.team.di.fcm.FCMTokenManager;
import com.sylelor.team.di.gfe.GFEManager;
import com.sylelor.team.di.net.notificationcenter.NotificationCenterApisExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class LoaderViewModel_Factory implements Factory<LoaderViewModel> {
  private Provider<GFEManager> gfeManagerProvider;

  private Provider<FCMTokenManager> fcmTokenManagerProvider;

  private Provider<NotificationCenterApisExecutor> notificationCenterExecutorProvider;

  /**
   * The field's name says brands, but its type is BrandServicesManager. Its value fills the fourth
   * constructor argument.
   */
  private Provider<BrandServicesManager> brandsManagerProvider;

  private Provider<EmployeeComplianceConsentsManager> employeeComplianceConsentsManagerProvider;

  public LoaderViewModel_Factory(Provider<GFEManager> gfeManagerProvider,
      Provider<FCMTokenManager> fcmTokenManagerProvider,
      Provider<NotificationCenterApisExecutor> notificationCenterExecutorProvider,
      Provider<BrandServicesManager> brandsManagerProvider,
      Provider<EmployeeComplianceConsentsManager> employeeComplianceConsentsManagerProvider) {
    this.gfeManagerProvider = gfeManagerProvider;
    this.fcmTokenManagerProvider = fcmTokenManagerProvider;
    this.notificationCenterExecutorProvider = notificationCenterExecutorProvider;
    this.brandsManagerProvider = brandsManagerProvider;
    this.employeeComplianceConsentsManagerProvider = employeeComplianceConsentsManagerProvider;
  }

  public static LoaderViewModel newInstance(GFEManager gfeManager,
      FCMTokenManager fcmTokenManager, NotificationCenterApisExecutor notificationCenterExecutor,
      BrandServicesManager brandsManager,
      EmployeeComplianceConsentsManager employeeComplianceConsentsManager) {
    return new LoaderViewModel(gfeManager, fcmTokenManager, notificationCenterExecutor, brandsManager, employeeComplianceConsentsManager);
  }

  @Override
  public LoaderViewModel get() {
    // Five provider lookups happen on each call, in the order of the constructor's parameters. A
    // provider that throws stops construction before the view model exists.
    return newInstance(gfeManagerProvider.get(), fcmTokenManagerProvider.get(), notificationCenterExecutorProvider.get(), brandsManagerProvider.get(), employeeComplianceConsentsManagerProvider.get());
  }

  /**
   * Returns a new factory each time; a caller that needs a shared one must keep the result.
   */
  public static LoaderViewModel_Factory create(Provider<GFEManager> gfeManagerProvider,
      Provider<FCMTokenManager> fcmTokenManagerProvider,
      Provider<NotificationCenterApisExecutor> notificationCenterExecutorProvider,
      Provider<BrandServicesManager> brandsManagerProvider,
      Provider<EmployeeComplianceConsentsManager> employeeComplianceConsentsManagerProvider) {
    return new LoaderViewModel_Factory(gfeManagerProvider, fcmTokenManagerProvider, notificationCenterExecutorProvider, brandsManagerProvider, employeeComplianceConsentsManagerProvider);
  }
}
