/*
 * Injects a CoreApisExecutor into AbstractedLockupsActivity's package-visible apiExecutor field.
 * create wraps a Provider, and injectMembers asks that Provider for an instance on each call. It
 * then assigns the instance through the static injectApiExecutor, which can also be called
 * directly with a ready instance.
 */
package com.sylelor.team.team.selectors;

import com.sylelor.team.di.net.core.CoreApisExecutor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AbstractedLockupsActivity_MembersInjector implements MembersInjector<AbstractedLockupsActivity> {
  private final Provider<CoreApisExecutor> apiExecutorProvider;

  public AbstractedLockupsActivity_MembersInjector(Provider<CoreApisExecutor> apiExecutorProvider) {
    this.apiExecutorProvider = apiExecutorProvider;
  }

  public static MembersInjector<AbstractedLockupsActivity> create(Provider<CoreApisExecutor> apiExecutorProvider) {
    return new AbstractedLockupsActivity_MembersInjector(apiExecutorProvider);
  }

  @Override
  public void injectMembers(AbstractedLockupsActivity instance) {
    // Provider.get runs on every injection, so whether activities share one executor depends on
    // how the provider is scoped.
    AbstractedLockupsActivity_MembersInjector.injectApiExecutor(instance, apiExecutorProvider.get());
  }

  public static void injectApiExecutor(AbstractedLockupsActivity instance,
    CoreApisExecutor apiExecutor) {
    instance.apiExecutor = apiExecutor;
  }
}
