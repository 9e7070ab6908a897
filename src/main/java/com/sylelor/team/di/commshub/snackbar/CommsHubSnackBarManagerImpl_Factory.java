/*
 * Creates CommsHubSnackBarManagerImpl objects from an ApplicationLifeCycle, a PusherObserver and a
 * CommsHubManager, each obtained from its own provider when get() runs.
 */
package com.sylelor.team.di.commshub.snackbar;

import com.sylelor.team.di.commshub.CommsHubManager;
import com.sylelor.team.di.lifecycle.ApplicationLifeCycle;
import com.sylelor.team.di.pusher.PusherObserver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded as metadata. Reusing one instance depends on the injector,
 * because get() always calls the constructor.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CommsHubSnackBarManagerImpl_Factory implements Factory<CommsHubSnackBarManagerImpl> {
  private final Provider<ApplicationLifeCycle> lifeCycleProvider;

  private final Provider<PusherObserver> observerProvider;

  private final Provider<CommsHubManager> managerProvider;

  public CommsHubSnackBarManagerImpl_Factory(Provider<ApplicationLifeCycle> lifeCycleProvider,
      Provider<PusherObserver> observerProvider, Provider<CommsHubManager> managerProvider) {
    this.lifeCycleProvider = lifeCycleProvider;
    this.observerProvider = observerProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public CommsHubSnackBarManagerImpl get() {
    // All three providers are resolved here rather than in the constructor, so the lifecycle,
    // observer and manager are not obtained until a snackbar manager is requested.
    return newInstance(lifeCycleProvider.get(), observerProvider.get(), managerProvider.get());
  }

  public static CommsHubSnackBarManagerImpl_Factory create(Provider<ApplicationLifeCycle> lifeCycleProvider,
      Provider<PusherObserver> observerProvider, Provider<CommsHubManager> managerProvider) {
    return new CommsHubSnackBarManagerImpl_Factory(lifeCycleProvider, observerProvider, managerProvider);
  }

  /**
   * Argument order matches the CommsHubSnackBarManagerImpl constructor exactly.
   */
  public static CommsHubSnackBarManagerImpl newInstance(ApplicationLifeCycle lifeCycle,
      PusherObserver observer, CommsHubManager manager) {
    return new CommsHubSnackBarManagerImpl(lifeCycle, observer, manager);
  }
}
