/*
 * Dagger factory for PMSViewModel, whose one dependency is a PMSManager. get asks the provider for
 * a manager on every call and passes it to newInstance. The static create and newInstance serve
 * wiring code that needs the factory or the ViewModel directly.
 */
package com.sylelor.team.pms;

import com.sylelor.team.di.pms.PMSManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PMSViewModel_Factory implements Factory<PMSViewModel> {
  /**
   * Kept as a provider so the manager is resolved only when get runs.
   */
  private Provider<PMSManager> pmsManagerProvider;

  public PMSViewModel_Factory(Provider<PMSManager> pmsManagerProvider) {
    this.pmsManagerProvider = pmsManagerProvider;
  }

  @Override
  public PMSViewModel get() {
    return newInstance(pmsManagerProvider.get());
  }

  public static PMSViewModel_Factory create(Provider<PMSManager> pmsManagerProvider) {
    return new PMSViewModel_Factory(pmsManagerProvider);
  }

  public static PMSViewModel newInstance(PMSManager pmsManager) {
    return new PMSViewModel(pmsManager);
  }
}
