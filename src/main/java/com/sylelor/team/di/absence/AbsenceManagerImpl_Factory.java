/*
 * Builds AbsenceManagerImpl objects by collecting seven dependencies: attendance and gateway API
 * executors, the brands manager, an application-qualified Context, the auth manager, a files
 * uploader and the app store review manager. The constructor and create() only store providers,
 * and nothing is resolved until get() pulls one value from each provider and passes them to
 * newInstance. newInstance mirrors the manager's constructor signature, so both must change
 * together when a dependency is added or reordered.
 */
package com.sylelor.team.di.absence;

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
public final class AbsenceManagerImpl_Factory implements Factory<AbsenceManagerImpl> {
  private Provider<AttendanceApisExecutor> attendanceApisExecutorProvider;

  private Provider<BrandsManager> brandsManagerProvider;

  private Provider<GateWayApisExecutor> gateWayApisExecutorProvider;

  private Provider<Context> contextProvider;

  private Provider<AuthManager> authManagerProvider;

  private Provider<FilesUploader> filesUploaderProvider;

  private Provider<AppStoreReviewManager> appStoreReviewManagerProvider;

  /**
   * Providers are stored as given and not called, so building the factory creates no dependency.
   */
  public AbsenceManagerImpl_Factory(Provider<AttendanceApisExecutor> attendanceApisExecutorProvider,
      Provider<BrandsManager> brandsManagerProvider,
      Provider<GateWayApisExecutor> gateWayApisExecutorProvider, Provider<Context> contextProvider,
      Provider<AuthManager> authManagerProvider, Provider<FilesUploader> filesUploaderProvider,
      Provider<AppStoreReviewManager> appStoreReviewManagerProvider) {
    this.attendanceApisExecutorProvider = attendanceApisExecutorProvider;
    this.brandsManagerProvider = brandsManagerProvider;
    this.gateWayApisExecutorProvider = gateWayApisExecutorProvider;
    this.contextProvider = contextProvider;
    this.authManagerProvider = authManagerProvider;
    this.filesUploaderProvider = filesUploaderProvider;
    this.appStoreReviewManagerProvider = appStoreReviewManagerProvider;
  }

  @Override
  public AbsenceManagerImpl get() {
    // Java evaluates arguments left to right, so dependencies are resolved in parameter order, the
    // attendance executor first and the app store review manager seventh; a provider that throws
    // stops the later ones from being requested.
    return newInstance(attendanceApisExecutorProvider.get(), brandsManagerProvider.get(), gateWayApisExecutorProvider.get(), contextProvider.get(), authManagerProvider.get(), filesUploaderProvider.get(), appStoreReviewManagerProvider.get());
  }

  /**
   * Static entry point for component code; it takes the providers in constructor order and adds no
   * caching of its own.
   */
  public static AbsenceManagerImpl_Factory create(Provider<AttendanceApisExecutor> attendanceApisExecutorProvider,
      Provider<BrandsManager> brandsManagerProvider,
      Provider<GateWayApisExecutor> gateWayApisExecutorProvider, Provider<Context> contextProvider,
      Provider<AuthManager> authManagerProvider, Provider<FilesUploader> filesUploaderProvider,
      Provider<AppStoreReviewManager> appStoreReviewManagerProvider) {
    return new AbsenceManagerImpl_Factory(attendanceApisExecutorProvider, brandsManagerProvider, gateWayApisExecutorProvider, contextProvider, authManagerProvider, filesUploaderProvider, appStoreReviewManagerProvider);
  }

  public static AbsenceManagerImpl newInstance(AttendanceApisExecutor attendanceApisExecutor,
      BrandsManager brandsManager, GateWayApisExecutor gateWayApisExecutor, Context context,
      AuthManager authManager, FilesUploader filesUploader,
      AppStoreReviewManager appStoreReviewManager) {
    return new AbsenceManagerImpl(attendanceApisExecutor, brandsManager, gateWayApisExecutor, context, authManager, filesUploader, appStoreReviewManager);
  }
}
