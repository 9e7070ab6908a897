/*
 * Dagger factory for CheckinsViewModel, which needs a PMSManager, a PusherObserver, a
 * BrandsManager and a WorkspaceManager. The constructor stores one provider per dependency. get
 * resolves all four on each call and passes them to newInstance, which calls the ViewModel
 * constructor. The static create mirrors the constructor so wiring code can build the factory
 * without naming it directly. Argument order is fixed throughout: PMS manager, pusher observer,
 * brands manager, workspace manager.
 */
package com.sylelor.team.pms;

import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.mblworkspace.WorkspaceManager;
import com.sylelor.team.di.pms.PMSManager;
import com.sylelor.team.di.pusher.PusherObserver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CheckinsViewModel_Factory implements Factory<CheckinsViewModel> {
  /**
   * Each dependency is held as a provider so its value is obtained only when get runs.
   */
  private Provider<PMSManager> pmsManagerProvider;

  private Provider<PusherObserver> pusherObserverProvider;

  private Provider<BrandsManager> brandsManagerProvider;

  private Provider<WorkspaceManager> workspaceManagerProvider;

  public CheckinsViewModel_Factory(Provider<PMSManager> pmsManagerProvider,
      Provider<PusherObserver> pusherObserverProvider,
      Provider<BrandsManager> brandsManagerProvider,
      Provider<WorkspaceManager> workspaceManagerProvider) {
    this.pmsManagerProvider = pmsManagerProvider;
    this.pusherObserverProvider = pusherObserverProvider;
    this.brandsManagerProvider = brandsManagerProvider;
    this.workspaceManagerProvider = workspaceManagerProvider;
  }

  @Override
  public CheckinsViewModel get() {
    // Providers are read in constructor-parameter order; swapping two of the same type here would
    // pass them to the wrong parameters.
    return newInstance(pmsManagerProvider.get(), pusherObserverProvider.get(), brandsManagerProvider.get(), workspaceManagerProvider.get());
  }

  public static CheckinsViewModel_Factory create(Provider<PMSManager> pmsManagerProvider,
      Provider<PusherObserver> pusherObserverProvider,
      Provider<BrandsManager> brandsManagerProvider,
      Provider<WorkspaceManager> workspaceManagerProvider) {
    return new CheckinsViewModel_Factory(pmsManagerProvider, pusherObserverProvider, brandsManagerProvider, workspaceManagerProvider);
  }

  public static CheckinsViewModel newInstance(PMSManager pmsManager, PusherObserver pusherObserver,
      BrandsManager brandsManager, WorkspaceManager workspaceManager) {
    // Direct constructor call, also usable without a factory instance when all four dependencies
    // are already at hand.
    return new CheckinsViewModel(pmsManager, pusherObserver, brandsManager, workspaceManager);
  }
}
