/*
 * Builds DataDogManagerImpl from four dependencies: the application Context, a BrandsManager, a
 * UserTrackingApisExecutor and an AuthManager. Each is resolved from its provider inside get().
 * create() only stores the providers, and newInstance() constructs from resolved values.
 */
package com.sylelor.team.di.datadog;

import android.content.Context;

import com.sylelor.team.di.auth.AuthManager;
import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.net.usertracking.UserTrackingApisExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DataDogManagerImpl_Factory implements Factory<DataDogManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<BrandsManager> managerProvider;

  private final Provider<UserTrackingApisExecutor> executorProvider;

  private final Provider<AuthManager> authManagerProvider;

  public DataDogManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<BrandsManager> managerProvider, Provider<UserTrackingApisExecutor> executorProvider,
      Provider<AuthManager> authManagerProvider) {
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
    this.executorProvider = executorProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public DataDogManagerImpl get() {
    // Providers are queried in constructor order. The generic field names managerProvider and
    // executorProvider map to BrandsManager and UserTrackingApisExecutor.
    return newInstance(contextProvider.get(), managerProvider.get(), executorProvider.get(), authManagerProvider.get());
  }

  public static DataDogManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<BrandsManager> managerProvider, Provider<UserTrackingApisExecutor> executorProvider,
      Provider<AuthManager> authManagerProvider) {
    return new DataDogManagerImpl_Factory(contextProvider, managerProvider, executorProvider, authManagerProvider);
  }

  /**
   * Every call yields a new DataDogManagerImpl.
   */
  public static DataDogManagerImpl newInstance(Context context, BrandsManager manager,
      UserTrackingApisExecutor executor, AuthManager authManager) {
    return new DataDogManagerImpl(context, manager, executor, authManager);
  }
}
