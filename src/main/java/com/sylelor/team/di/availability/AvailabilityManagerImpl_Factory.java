/*
 * Constructs AvailabilityManagerImpl from an AttendanceApisExecutor, a BrandsManager, a
 * GateWayApisExecutor, an AuthManager and an AppStoreReviewManager. The five providers are saved
 * at construction. Each get() resolves them in that order before newInstance calls the
 * constructor. Neither a scope nor a qualifier is recorded, so no Context is involved and every
 * get() produces a new manager.
 */
package com.sylelor.team.di.availability;

import com.sylelor.team.di.appstorereview.AppStoreReviewManager;
import com.sylelor.team.di.auth.AuthManager;
import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.gateway.GateWayApisExecutor;
import com.sylelor.team.di.net.attendance.AttendanceApisExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AvailabilityManagerImpl_Factory implements Factory<AvailabilityManagerImpl> {
  private final Provider<AttendanceApisExecutor> attendanceExecutorProvider;

  private final Provider<BrandsManager> brandsProvider;

  private final Provider<GateWayApisExecutor> gateWayExecutorProvider;

  private final Provider<AuthManager> authManagerProvider;

  /**
   * Typed by the AppStoreReviewManager interface, so the instance comes from whichever
   * implementation that type is bound to.
   */
  private final Provider<AppStoreReviewManager> appStoreReviewManagerProvider;

  /**
   * The order here differs from BadgesManagerImpl_Factory, which lists the gateway executor before
   * the attendance executor. Because the types differ, a mismatch fails to compile rather than
   * swapping values silently.
   */
  public AvailabilityManagerImpl_Factory(
      Provider<AttendanceApisExecutor> attendanceExecutorProvider,
      Provider<BrandsManager> brandsProvider,
      Provider<GateWayApisExecutor> gateWayExecutorProvider, Provider<AuthManager> authManagerProvider,
      Provider<AppStoreReviewManager> appStoreReviewManagerProvider) {
    this.attendanceExecutorProvider = attendanceExecutorProvider;
    this.brandsProvider = brandsProvider;
    this.gateWayExecutorProvider = gateWayExecutorProvider;
    this.authManagerProvider = authManagerProvider;
    this.appStoreReviewManagerProvider = appStoreReviewManagerProvider;
  }

  @Override
  public AvailabilityManagerImpl get() {
    return newInstance(attendanceExecutorProvider.get(), brandsProvider.get(), gateWayExecutorProvider.get(), authManagerProvider.get(), appStoreReviewManagerProvider.get());
  }

  public static AvailabilityManagerImpl_Factory create(Provider<AttendanceApisExecutor> attendanceExecutorProvider,
      Provider<BrandsManager> brandsProvider,
      Provider<GateWayApisExecutor> gateWayExecutorProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<AppStoreReviewManager> appStoreReviewManagerProvider) {
    return new AvailabilityManagerImpl_Factory(attendanceExecutorProvider, brandsProvider, gateWayExecutorProvider, authManagerProvider, appStoreReviewManagerProvider);
  }

  /**
   * Direct entry for callers that already hold the five dependencies; it passes them straight to
   * the constructor in this order.
   */
  public static AvailabilityManagerImpl newInstance(AttendanceApisExecutor attendanceExecutor,
      BrandsManager brands, GateWayApisExecutor gateWayExecutor,
      AuthManager authManager, AppStoreReviewManager appStoreReviewManager) {
    return new AvailabilityManagerImpl(attendanceExecutor, brands, gateWayExecutor, authManager, appStoreReviewManager);
  }
}
