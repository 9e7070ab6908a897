/*
 * Builds ApprovedAbsenceRequestsViewModel instances for Dagger from three providers, for the
 * absence, brands and badges managers. The constructor, or create, only stores the providers. Each
 * get call reads every provider and passes the three values to newInstance, which calls the view
 * model's constructor directly.
 */
package com.sylelor.team.requests.absence.approved;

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
public final class ApprovedAbsenceRequestsViewModel_Factory implements Factory<ApprovedAbsenceRequestsViewModel> {
  private final Provider<AbsenceManager> absenceManagerProvider;

  private final Provider<BrandsManager> brandsManagerProvider;

  private final Provider<BadgesManager> badgesManagerProvider;

  public ApprovedAbsenceRequestsViewModel_Factory(Provider<AbsenceManager> absenceManagerProvider,
      Provider<BrandsManager> brandsManagerProvider, Provider<BadgesManager> badgesManagerProvider) {
    this.absenceManagerProvider = absenceManagerProvider;
    this.brandsManagerProvider = brandsManagerProvider;
    this.badgesManagerProvider = badgesManagerProvider;
  }

  @Override
  public ApprovedAbsenceRequestsViewModel get() {
    // Providers are read anew on each call and nothing is cached here, so whether two view models
    // share a manager depends only on how that manager is bound.
    return newInstance(absenceManagerProvider.get(), brandsManagerProvider.get(), badgesManagerProvider.get());
  }

  public static ApprovedAbsenceRequestsViewModel_Factory create(Provider<AbsenceManager> absenceManagerProvider,
      Provider<BrandsManager> brandsManagerProvider, Provider<BadgesManager> badgesManagerProvider) {
    return new ApprovedAbsenceRequestsViewModel_Factory(absenceManagerProvider, brandsManagerProvider, badgesManagerProvider);
  }

  /**
   * Static, so code that already holds the managers can build the view model without wrapping them
   * in providers. The argument order follows the view model constructor.
   */
  public static ApprovedAbsenceRequestsViewModel newInstance(AbsenceManager absenceManager,
      BrandsManager brandsManager, BadgesManager badgesManager) {
    return new ApprovedAbsenceRequestsViewModel(absenceManager, brandsManager, badgesManager);
  }
}
