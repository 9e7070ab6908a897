/*
 * Builds PMSManagerImpl objects for Dagger from two providers, one for a PMSExecutor and one for a
 * WorkspaceManager. create or the constructor only stores the providers. Each get() then asks both
 * providers for a value, executor first, and passes them to newInstance, which calls the
 * PMSManagerImpl constructor directly. No scope is recorded and the factory keeps no built object,
 * so every get() yields a new PMSManagerImpl.
 */
package com.sylelor.team.di.pms;

import com.sylelor.team.di.mblworkspace.WorkspaceManager;
import com.sylelor.team.di.net.pms.PMSExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PMSManagerImpl_Factory implements Factory<PMSManagerImpl> {
  private final Provider<PMSExecutor> executorProvider;

  private final Provider<WorkspaceManager> managerProvider;

  public PMSManagerImpl_Factory(Provider<PMSExecutor> executorProvider,
      Provider<WorkspaceManager> managerProvider) {
    this.executorProvider = executorProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public PMSManagerImpl get() {
    return newInstance(executorProvider.get(), managerProvider.get());
  }

  public static PMSManagerImpl_Factory create(Provider<PMSExecutor> executorProvider,
      Provider<WorkspaceManager> managerProvider) {
    return new PMSManagerImpl_Factory(executorProvider, managerProvider);
  }

  public static PMSManagerImpl newInstance(PMSExecutor executor, WorkspaceManager manager) {
    return new PMSManagerImpl(executor, manager);
  }
}
