/*
 * Builds NewAbsenceRequestActivityViewModel instances for Dagger. It keeps one Provider per
 * constructor dependency, and each get() call pulls a value from every provider and passes them to
 * newInstance, which calls the ViewModel constructor directly. create() is the static way to build
 * the factory, and newInstance can be called on its own when the five managers are already
 * resolved.
 */
package com.sylelor.team.requests.absence.newrequest;

import com.sylelor.team.di.absence.AbsenceManager;
import com.sylelor.team.di.auth.AuthHandler;
import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.brasario.BrasaRioManager;
import com.sylelor.team.di.team.TeamMembersManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewAbsenceRequestActivityViewModel_Factory implements Factory<NewAbsenceRequestActivityViewModel> {
  /**
   * Providers are stored instead of their values, so each get() resolves dependencies at call time
   * under whatever scoping the providers apply.
   */
  private Provider<AbsenceManager> absenceManagerProvider;

  private Provider<BrasaRioManager> brasaRioManagerProvider;

  private Provider<BrandsManager> brandsManagerProvider;

  private Provider<TeamMembersManager> teamMembersManagerProvider;

  private Provider<AuthHandler> authHandlerProvider;

  public NewAbsenceRequestActivityViewModel_Factory(Provider<AbsenceManager> absenceManagerProvider,
      Provider<BrasaRioManager> brasaRioManagerProvider,
      Provider<BrandsManager> brandsManagerProvider,
      Provider<TeamMembersManager> teamMembersManagerProvider,
      Provider<AuthHandler> authHandlerProvider) {
    this.absenceManagerProvider = absenceManagerProvider;
    this.brasaRioManagerProvider = brasaRioManagerProvider;
    this.brandsManagerProvider = brandsManagerProvider;
    this.teamMembersManagerProvider = teamMembersManagerProvider;
    this.authHandlerProvider = authHandlerProvider;
  }

  /**
   * Every call builds a new ViewModel; this factory does no caching of its own.
   */
  @Override
  public NewAbsenceRequestActivityViewModel get() {
    // Argument order must match the ViewModel constructor: absence, BrasaRio, brands, team
    // members, auth.
    return newInstance(absenceManagerProvider.get(), brasaRioManagerProvider.get(), brandsManagerProvider.get(), teamMembersManagerProvider.get(), authHandlerProvider.get());
  }

  /**
   * Does the same as the constructor and forwards the five providers in the same order.
   */
  public static NewAbsenceRequestActivityViewModel_Factory create(Provider<AbsenceManager> absenceManagerProvider,
      Provider<BrasaRioManager> brasaRioManagerProvider,
      Provider<BrandsManager> brandsManagerProvider,
      Provider<TeamMembersManager> teamMembersManagerProvider,
      Provider<AuthHandler> authHandlerProvider) {
    return new NewAbsenceRequestActivityViewModel_Factory(absenceManagerProvider, brasaRioManagerProvider, brandsManagerProvider, teamMembersManagerProvider, authHandlerProvider);
  }

  /**
   * Skips the providers entirely, so the caller must supply already resolved managers.
   */
  public static NewAbsenceRequestActivityViewModel newInstance(AbsenceManager absenceManager,
      BrasaRioManager brasaRioManager, BrandsManager brandsManager,
      TeamMembersManager teamMembersManager, AuthHandler authHandler) {
    return new NewAbsenceRequestActivityViewModel(absenceManager, brasaRioManager, brandsManager, teamMembersManager, authHandler);
  }
}
