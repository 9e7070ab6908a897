/*
 * Builds ScheduledConsentsWorkspacesManager from the same three dependencies as
 * ConsentsWorkspacesManagerImpl: a TeamApisExecutor, a BrandsManager and an AuthHandler. The scope
 * metadata marks it Singleton, yet this factory still constructs a new object on every get call.
 * Keeping a single instance is therefore left to whatever wraps this factory.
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
public final class ScheduledConsentsWorkspacesManager_Factory implements Factory<ScheduledConsentsWorkspacesManager> {
  private final Provider<TeamApisExecutor> executorProvider;

  private final Provider<BrandsManager> managerProvider;

  private final Provider<AuthHandler> handlerProvider;

  // Only stores the providers, so constructing the factory creates none of the dependencies.
  public ScheduledConsentsWorkspacesManager_Factory(Provider<TeamApisExecutor> executorProvider,
      Provider<BrandsManager> managerProvider, Provider<AuthHandler> handlerProvider) {
    this.executorProvider = executorProvider;
    this.managerProvider = managerProvider;
    this.handlerProvider = handlerProvider;
  }

  // Resolves the three providers on each call, in field order, and returns a new manager without
  // keeping it.
  @Override
  public ScheduledConsentsWorkspacesManager get() {
    return newInstance(executorProvider.get(), managerProvider.get(), handlerProvider.get());
  }

  public static ScheduledConsentsWorkspacesManager_Factory create(Provider<TeamApisExecutor> executorProvider,
      Provider<BrandsManager> managerProvider, Provider<AuthHandler> handlerProvider) {
    return new ScheduledConsentsWorkspacesManager_Factory(executorProvider, managerProvider, handlerProvider);
  }

  // The constructor takes executor, manager and handler in that order; get relies on this path.
  public static ScheduledConsentsWorkspacesManager newInstance(TeamApisExecutor executor,
      BrandsManager manager, AuthHandler handler) {
    return new ScheduledConsentsWorkspacesManager(executor, manager, handler);
  }
}
