/*
 * Dagger factory for CoreManagerImpl. It is unscoped, so each get() fetches a CoreApisExecutor
 * from its provider and constructs a new CoreManagerImpl. newInstance builds one from an executor
 * the caller already has, and create() only wraps the provider.
 */
package com.sylelor.team.core;

import com.sylelor.team.di.net.core.CoreApisExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoreManagerImpl_Factory implements Factory<CoreManagerImpl> {
  private Provider<CoreApisExecutor> executorProvider;

  public CoreManagerImpl_Factory(Provider<CoreApisExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  public static CoreManagerImpl newInstance(CoreApisExecutor executor) {
    return new CoreManagerImpl(executor);
  }

  @Override
  public CoreManagerImpl get() {
    // The executor is resolved on each call, so the provider's own scope decides whether instances
    // share it.
    return newInstance(executorProvider.get());
  }

  public static CoreManagerImpl_Factory create(Provider<CoreApisExecutor> executorProvider) {
    return new CoreManagerImpl_Factory(executorProvider);
  }
}
