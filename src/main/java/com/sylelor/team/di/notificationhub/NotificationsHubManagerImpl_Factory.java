/*
 * Builds NotificationsHubManagerImpl objects for Dagger from two providers, one for the
 * notifications hub API executor and one for the brands manager. create stores both providers in a
 * new factory. Each get resolves both providers and passes the results to newInstance, which runs
 * the constructor.
 */
package com.sylelor.team.di.notificationhub;

import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.net.notificationhub.NotificationsHubApisExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsHubManagerImpl_Factory implements Factory<NotificationsHubManagerImpl> {
  private Provider<NotificationsHubApisExecutor> executorProvider;

  private Provider<BrandsManager> managerProvider;

  public NotificationsHubManagerImpl_Factory(Provider<NotificationsHubApisExecutor> executorProvider,
      Provider<BrandsManager> managerProvider) {
    this.executorProvider = executorProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public NotificationsHubManagerImpl get() {
    // The executor is requested before the brands manager, and the arguments must stay in the
    // order the NotificationsHubManagerImpl constructor expects. A new manager is built on every
    // call.
    return newInstance(executorProvider.get(), managerProvider.get());
  }

  public static NotificationsHubManagerImpl_Factory create(Provider<NotificationsHubApisExecutor> executorProvider,
      Provider<BrandsManager> managerProvider) {
    return new NotificationsHubManagerImpl_Factory(executorProvider, managerProvider);
  }

  // Static entry that constructs the manager directly from already resolved dependencies,
  // bypassing the providers.
  public static NotificationsHubManagerImpl newInstance(NotificationsHubApisExecutor executor,
      BrandsManager brandsManager) {
    return new NotificationsHubManagerImpl(executor, brandsManager);
  }
}
