/*
 * Creates AbstractTimeOffPolicyRequestViewModel from an AbsenceManager, a BrandsManager and a
 * BadgesManager. The constructor and create only store the three providers. Each get resolves them
 * at that moment and passes the values to newInstance, which calls the view model constructor, so
 * every get returns a new view model.
 */
package com.sylelor.team.requests.timeoffpolicy;

import com.sylelor.team.di.absence.AbsenceManager;
import com.sylelor.team.di.badges.BadgesManager;
import com.sylelor.team.di.brands.BrandsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AbstractTimeOffPolicyRequestViewModel_Factory implements Factory<AbstractTimeOffPolicyRequestViewModel> {
  /**
   * Read only in get; the factory keeps no resolved managers between calls.
   */
  private Provider<AbsenceManager> absenceManagerProvider;

  private Provider<BrandsManager> brandsManagerProvider;

  private Provider<BadgesManager> badgesManagerProvider;

  public AbstractTimeOffPolicyRequestViewModel_Factory(Provider<AbsenceManager> absenceManagerProvider,
      Provider<BrandsManager> brandsManagerProvider, Provider<BadgesManager> badgesManagerProvider) {
    this.absenceManagerProvider = absenceManagerProvider;
    this.brandsManagerProvider = brandsManagerProvider;
    this.badgesManagerProvider = badgesManagerProvider;
  }

  @Override
  public AbstractTimeOffPolicyRequestViewModel get() {
    // Order follows the view model constructor, absence then brands then badges; the three types
    // differ, so a swap fails to compile.
    return newInstance(absenceManagerProvider.get(), brandsManagerProvider.get(), badgesManagerProvider.get());
  }

  public static AbstractTimeOffPolicyRequestViewModel_Factory create(Provider<AbsenceManager> absenceManagerProvider,
      Provider<BrandsManager> brandsManagerProvider, Provider<BadgesManager> badgesManagerProvider) {
    return new AbstractTimeOffPolicyRequestViewModel_Factory(absenceManagerProvider, brandsManagerProvider, badgesManagerProvider);
  }

  /**
   * Usable directly when the three managers are already at hand, for example when building the
   * view model by hand.
   */
  public static AbstractTimeOffPolicyRequestViewModel newInstance(AbsenceManager absenceManager,
      BrandsManager brandsManager, BadgesManager badgesManager) {
    return new AbstractTimeOffPolicyRequestViewModel(absenceManager, brandsManager, badgesManager);
  }
}
