/*
 * Builds PendingAbsenceRequestsViewModel from three providers, one each for the absence, brands
 * and badges managers. Each get call reads every provider and passes the values in that order to
 * newInstance, which calls the view model's constructor. Nothing is cached here, so every get
 * yields a new view model.
 */
package com.sylelor.team.requests.absence.pending;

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
public final class PendingAbsenceRequestsViewModel_Factory implements
        Factory<PendingAbsenceRequestsViewModel> {
    /**
     * Providers are kept rather than their values, so each get asks them again and receives
     * whatever instance their own scope gives.
     */
    private Provider<AbsenceManager> absenceManagerProvider;

    private Provider<BrandsManager> brandsManagerProvider;

    private Provider<BadgesManager> badgesManagerProvider;

        public PendingAbsenceRequestsViewModel_Factory(Provider<AbsenceManager> absenceManagerProvider,
                        Provider<BrandsManager> brandsManagerProvider,
                        Provider<BadgesManager> badgesManagerProvider) {
                this.absenceManagerProvider = absenceManagerProvider;
                this.brandsManagerProvider = brandsManagerProvider;
                this.badgesManagerProvider = badgesManagerProvider;
        }

    @Override
    public PendingAbsenceRequestsViewModel get() {
        return newInstance(absenceManagerProvider.get(), brandsManagerProvider.get(), badgesManagerProvider.get());
    }

        /**
         * Static helper that wraps the three providers in a new factory, with no checks on them.
         */
        public static PendingAbsenceRequestsViewModel_Factory create(Provider<AbsenceManager> absenceManagerProvider,
                        Provider<BrandsManager> brandsManagerProvider,
                        Provider<BadgesManager> badgesManagerProvider) {
                return new PendingAbsenceRequestsViewModel_Factory(absenceManagerProvider, brandsManagerProvider, badgesManagerProvider);
        }

    /**
     * Static so that code already holding the three managers can build a view model without going
     * through a factory.
     */
    public static PendingAbsenceRequestsViewModel newInstance(AbsenceManager absenceManager,
                                                              BrandsManager brandsManager,
                                                              BadgesManager badgesManager) {
        return new PendingAbsenceRequestsViewModel(absenceManager, brandsManager, badgesManager);
    }
}
