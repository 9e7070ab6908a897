/*
 * Dagger factory that assembles SicknessManagerImpl from seven providers: attendance and gateway
 * API executors, a brands manager, an Android Context, a files uploader, an auth manager and an
 * app store review manager. get resolves them all and passes them to newInstance, which calls the
 * constructor in the same order.
 */
package com.sylelor.team.di.sickness;

import android.content.Context;

import com.sylelor.team.di.appstorereview.AppStoreReviewManager;
import com.sylelor.team.di.auth.AuthManager;
import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.gateway.GateWayApisExecutor;
import com.sylelor.team.di.net.amazon.FilesUploader;
import com.sylelor.team.di.net.attendance.AttendanceApisExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SicknessManagerImpl_Factory implements Factory<SicknessManagerImpl> {
  private Provider<AttendanceApisExecutor> attendanceApisExecutorProvider;

  private Provider<BrandsManager> brandsManagerProvider;

  private Provider<GateWayApisExecutor> gateWayApisExecutorProvider;

  /**
   * Supplies the qualified application Context. Because only the provider is held, the context is
   * read when get runs, not when the factory is built.
   */
  private Provider<Context> contextProvider;

  private Provider<FilesUploader> filesUploaderProvider;

  private Provider<AuthManager> authManagerProvider;

  private Provider<AppStoreReviewManager> appStoreReviewManagerProvider;

  public SicknessManagerImpl_Factory(Provider<AttendanceApisExecutor> attendanceApisExecutorProvider,
      Provider<BrandsManager> brandsManagerProvider,
      Provider<GateWayApisExecutor> gateWayApisExecutorProvider, Provider<Context> contextProvider,
      Provider<FilesUploader> filesUploaderProvider, Provider<AuthManager> authManagerProvider,
      Provider<AppStoreReviewManager> appStoreReviewManagerProvider) {
    this.attendanceApisExecutorProvider = attendanceApisExecutorProvider;
    this.brandsManagerProvider = brandsManagerProvider;
    this.gateWayApisExecutorProvider = gateWayApisExecutorProvider;
    this.contextProvider = contextProvider;
    this.filesUploaderProvider = filesUploaderProvider;
    this.authManagerProvider = authManagerProvider;
    this.appStoreReviewManagerProvider = appStoreReviewManagerProvider;
  }

  @Override
  public SicknessManagerImpl get() {
    // Resolves every provider on each call and returns a new instance. The factory keeps no scope
    // of its own.
    return newInstance(attendanceApisExecutorProvider.get(), brandsManagerProvider.get(), gateWayApisExecutorProvider.get(), contextProvider.get(), filesUploaderProvider.get(), authManagerProvider.get(), appStoreReviewManagerProvider.get());
  }

  /**
   * Does the same as the constructor, but callers need no factory instance to use it.
   */
  public static SicknessManagerImpl_Factory create(Provider<AttendanceApisExecutor> attendanceApisExecutorProvider,
      Provider<BrandsManager> brandsManagerProvider,
      Provider<GateWayApisExecutor> gateWayApisExecutorProvider, Provider<Context> contextProvider,
      Provider<FilesUploader> filesUploaderProvider, Provider<AuthManager> authManagerProvider,
      Provider<AppStoreReviewManager> appStoreReviewManagerProvider) {
    return new SicknessManagerImpl_Factory(attendanceApisExecutorProvider, brandsManagerProvider, gateWayApisExecutorProvider, contextProvider, filesUploaderProvider, authManagerProvider, appStoreReviewManagerProvider);
  }

  /**
   * Takes resolved values, so it builds the manager without any Provider wrappers. The argument
   * order matches the constructor exactly.
   */
  public static SicknessManagerImpl newInstance(AttendanceApisExecutor attendanceApisExecutor,
      BrandsManager brandsManager, GateWayApisExecutor gateWayApisExecutor, Context context,
      FilesUploader filesUploader, AuthManager authManager, AppStoreReviewManager appStoreReviewManager) {
    return new SicknessManagerImpl(attendanceApisExecutor, brandsManager, gateWayApisExecutor, context, filesUploader, authManager, appStoreReviewManager);
  }
}
