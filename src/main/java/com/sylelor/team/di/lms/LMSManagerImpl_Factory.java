/*
 * Builds LMSManagerImpl objects for the dependency graph. create wraps the executor provider once,
 * and each get call takes an executor from that provider and passes it to newInstance, which calls
 * the constructor directly.
 */
package com.sylelor.team.di.lms;

import com.sylelor.team.di.net.lms.LMSApiExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory de Android/Dagger que conoce cómo ayudar al grafo (de dependencias) a suministrar
 * instancias de {@link LMSManagerImpl}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LMSManagerImpl_Factory implements Factory<LMSManagerImpl> {
  private final Provider<LMSApiExecutor> executorProvider;

  public LMSManagerImpl_Factory(Provider<LMSApiExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public LMSManagerImpl get() {
    // A new manager is made on every get call, because this factory keeps no instance of its own.
    return newInstance(executorProvider.get());
  }

  public static LMSManagerImpl_Factory create(Provider<LMSApiExecutor> executorProvider) {
    return new LMSManagerImpl_Factory(executorProvider);
  }

  public static LMSManagerImpl newInstance(LMSApiExecutor executor) {
    return new LMSManagerImpl(executor);
  }
}
