/*
 * Builds UnScheduledConsentsWorkspacesManager from providers of a TeamApisExecutor, a
 * BrandsManager and an AuthHandler, exactly as the scheduled factory does. Its scope metadata also
 * names Singleton, but the factory itself holds no instance and calls the constructor on each get.
 * Any single shared manager must come from caching outside this class.
 */
package com.sylelor.team.di.schedule.workspace.consent;

import com.sylelor.team.di.auth.AuthHandler;
import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.net.team.TeamApisExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnScheduledConsentsWorkspacesManager_Factory implements Factory<UnScheduledConsentsWorkspacesManager> {
  private final Provider<TeamApisExecutor> executorProvider;

  private final Provider<BrandsManager> managerProvider;

  private final Provider<AuthHandler> handlerProvider;

  // Keeps the three providers for later; none is called until get.
  public UnScheduledConsentsWorkspacesManager_Factory(Provider<TeamApisExecutor> executorProvider,
      Provider<BrandsManager> managerProvider, Provider<AuthHandler> handlerProvider) {
    this.executorProvider = executorProvider;
    this.managerProvider = managerProvider;
    this.handlerProvider = handlerProvider;
  }

  // Asks each provider once per call and hands the results straight to newInstance.
  @Override
  public UnScheduledConsentsWorkspacesManager get() {
    return newInstance(executorProvider.get(), managerProvider.get(), handlerProvider.get());
  }

  public static UnScheduledConsentsWorkspacesManager_Factory create(Provider<TeamApisExecutor> executorProvider,
      Provider<BrandsManager> managerProvider, Provider<AuthHandler> handlerProvider) {
    return new UnScheduledConsentsWorkspacesManager_Factory(executorProvider, managerProvider, handlerProvider);
  }

  // Builds the manager directly from resolved dependencies in executor, manager and handler order.
  public static UnScheduledConsentsWorkspacesManager newInstance(TeamApisExecutor executor,
      BrandsManager manager, AuthHandler handler) {
    return new UnScheduledConsentsWorkspacesManager(executor, manager, handler);
  }
}
