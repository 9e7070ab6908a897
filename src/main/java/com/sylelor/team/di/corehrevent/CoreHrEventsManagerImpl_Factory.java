/*
 * Supplies CoreHrEventsManagerImpl instances. Their single dependency, a CoreHrEventsApiExecutor,
 * is pulled from a provider on each get() call.
 */
package com.sylelor.team.di.corehrevent;

import com.sylelor.team.di.net.corehrevents.CoreHrEventsApiExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoreHrEventsManagerImpl_Factory implements Factory<CoreHrEventsManagerImpl> {
  private final Provider<CoreHrEventsApiExecutor> executorProvider;

  public CoreHrEventsManagerImpl_Factory(Provider<CoreHrEventsApiExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public CoreHrEventsManagerImpl get() {
    // No instance is cached here: every call returns a new manager.
    return newInstance(executorProvider.get());
  }

  /**
   * create() wraps the provider without resolving it, so the executor is obtained no earlier than
   * the first get().
   */
  public static CoreHrEventsManagerImpl_Factory create(Provider<CoreHrEventsApiExecutor> executorProvider) {
    return new CoreHrEventsManagerImpl_Factory(executorProvider);
  }

  public static CoreHrEventsManagerImpl newInstance(CoreHrEventsApiExecutor executor) {
    return new CoreHrEventsManagerImpl(executor);
  }
}
