/*
 * Builds ConsentsWorkspacesManagerImpl from a TeamApisExecutor, a BrandsManager and an AuthHandler
 * supplied through providers. Its scope metadata is empty and each get calls the constructor, so
 * every call yields a new manager. The two sibling factories for the scheduled and unscheduled
 * managers are marked Singleton instead.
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConsentsWorkspacesManagerImpl_Factory implements Factory<ConsentsWorkspacesManagerImpl> {
  private final Provider<TeamApisExecutor> executorProvider;

  private final Provider<BrandsManager> managerProvider;

  private final Provider<AuthHandler> handlerProvider;

  // Holds the providers only; they are resolved when get is called.
  public ConsentsWorkspacesManagerImpl_Factory(Provider<TeamApisExecutor> executorProvider,
      Provider<BrandsManager> managerProvider, Provider<AuthHandler> handlerProvider) {
    this.executorProvider = executorProvider;
    this.managerProvider = managerProvider;
    this.handlerProvider = handlerProvider;
  }

  // Resolves all three providers in field order on every call and never stores the result.
  @Override
  public ConsentsWorkspacesManagerImpl get() {
    return newInstance(executorProvider.get(), managerProvider.get(), handlerProvider.get());
  }

  public static ConsentsWorkspacesManagerImpl_Factory create(Provider<TeamApisExecutor> executorProvider,
      Provider<BrandsManager> managerProvider, Provider<AuthHandler> handlerProvider) {
    return new ConsentsWorkspacesManagerImpl_Factory(executorProvider, managerProvider, handlerProvider);
  }

  // Passes executor, manager and handler to the constructor in that order.
  public static ConsentsWorkspacesManagerImpl newInstance(TeamApisExecutor executor,
      BrandsManager manager, AuthHandler handler) {
    return new ConsentsWorkspacesManagerImpl(executor, manager, handler);
  }
}
