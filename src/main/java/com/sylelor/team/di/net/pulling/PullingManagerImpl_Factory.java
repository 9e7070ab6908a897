/*
 * Dagger factory for PullingManagerImpl, wiring an AuthManager and an ApplicationLifeCycle from
 * two providers. get() reads both providers each time and passes them to newInstance, so each call
 * builds a new manager. The empty QualifierMetadata means neither dependency is qualified.
 */
package com.sylelor.team.di.net.pulling;

import com.sylelor.team.di.auth.AuthManager;
import com.sylelor.team.di.lifecycle.ApplicationLifeCycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PullingManagerImpl_Factory implements Factory<PullingManagerImpl> {
  private Provider<AuthManager> managerProvider;

  private Provider<ApplicationLifeCycle> cycleProvider;

  public PullingManagerImpl_Factory(Provider<AuthManager> managerProvider,
      Provider<ApplicationLifeCycle> cycleProvider) {
    this.managerProvider = managerProvider;
    this.cycleProvider = cycleProvider;
  }

  @Override
  public PullingManagerImpl get() {
    // Argument order matters: the AuthManager goes first and the ApplicationLifeCycle second,
    // matching the PullingManagerImpl constructor call in newInstance.
    return newInstance(managerProvider.get(), cycleProvider.get());
  }

  public static PullingManagerImpl_Factory create(Provider<AuthManager> managerProvider,
      Provider<ApplicationLifeCycle> cycleProvider) {
    return new PullingManagerImpl_Factory(managerProvider, cycleProvider);
  }

  public static PullingManagerImpl newInstance(AuthManager manager,
      ApplicationLifeCycle cycle) {
    return new PullingManagerImpl(manager, cycle);
  }
}
