/*
 * Creates EWAManagerImpl by pairing an EWAApiExecutor with an ExternalIntegrationApisExecutor,
 * both fetched from providers when get() is called.
 */
package com.sylelor.team.di.earnedwageaccess;

import com.sylelor.team.di.net.earnedwageaccess.EWAApiExecutor;
import com.sylelor.team.di.net.external.ExternalIntegrationApisExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EWAManagerImpl_Factory implements Factory<EWAManagerImpl> {
  private final Provider<EWAApiExecutor> executorProvider;

  /**
   * Second executor dependency, of a different type from executorProvider, passed as the manager's
   * second argument.
   */
  private final Provider<ExternalIntegrationApisExecutor> externalExecutorProvider;

  public EWAManagerImpl_Factory(Provider<EWAApiExecutor> executorProvider,
      Provider<ExternalIntegrationApisExecutor> externalExecutorProvider) {
    this.executorProvider = executorProvider;
    this.externalExecutorProvider = externalExecutorProvider;
  }

  @Override
  public EWAManagerImpl get() {
    // A new manager is built on every call, and both providers are resolved each time.
    return newInstance(executorProvider.get(), externalExecutorProvider.get());
  }

  public static EWAManagerImpl_Factory create(Provider<EWAApiExecutor> executorProvider,
      Provider<ExternalIntegrationApisExecutor> externalExecutorProvider) {
    return new EWAManagerImpl_Factory(executorProvider, externalExecutorProvider);
  }

  /**
   * Parameter names differ from the field names, but the positions match: the EWA executor is
   * first and the external-integration executor second.
   */
  public static EWAManagerImpl newInstance(EWAApiExecutor ewaApiExecutor,
      ExternalIntegrationApisExecutor externalApisExecutor) {
    return new EWAManagerImpl(ewaApiExecutor, externalApisExecutor);
  }
}
