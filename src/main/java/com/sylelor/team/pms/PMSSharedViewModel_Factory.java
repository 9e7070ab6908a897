/*
 * Dagger factory for PMSSharedViewModel, built from a PMSManager and a BadgesManager. get resolves
 * both providers on each call and passes the values to newInstance, which calls the constructor.
 * The static create and newInstance give other wiring code direct access without holding a
 * factory.
 */
package com.sylelor.team.pms;

import com.sylelor.team.di.badges.BadgesManager;
import com.sylelor.team.di.pms.PMSManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PMSSharedViewModel_Factory implements Factory<PMSSharedViewModel> {
  /**
   * Both dependencies are kept as providers, so values are fetched at get time.
   */
  private Provider<PMSManager> pmsManagerProvider;

  private Provider<BadgesManager> badgesManagerProvider;

  public PMSSharedViewModel_Factory(Provider<PMSManager> pmsManagerProvider,
      Provider<BadgesManager> badgesManagerProvider) {
    this.pmsManagerProvider = pmsManagerProvider;
    this.badgesManagerProvider = badgesManagerProvider;
  }

  @Override
  public PMSSharedViewModel get() {
    // Arguments follow the constructor's order: PMS manager, then badges manager.
    return newInstance(pmsManagerProvider.get(), badgesManagerProvider.get());
  }

  public static PMSSharedViewModel_Factory create(Provider<PMSManager> pmsManagerProvider,
      Provider<BadgesManager> badgesManagerProvider) {
    return new PMSSharedViewModel_Factory(pmsManagerProvider, badgesManagerProvider);
  }

  public static PMSSharedViewModel newInstance(PMSManager pmsManager,
      BadgesManager badgesManager) {
    return new PMSSharedViewModel(pmsManager, badgesManager);
  }
}
