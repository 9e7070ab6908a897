/*
 * Creates OpenSicknessRequestsViewModel from three providers, one per constructor argument. get()
 * reads each provider, casts the value, and passes the sickness, brands and badges managers, in
 * that order, to newInstance. The raw Provider fields mean a mismatched provider fails with
 * ClassCastException at get() time, not when the factory is built.
 */
package com.sylelor.team.requests.sickness.open;

import com.sylelor.team.di.badges.BadgesManager;
import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.sickness.SicknessManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OpenSicknessRequestsViewModel_Factory implements Factory<OpenSicknessRequestsViewModel> {
  /**
   * Unchecked raw provider; its values must be SicknessManager instances for the cast in get() to
   * succeed.
   */
  private Provider sicknessManagerProvider;

  private Provider brandsManagerProvider;

  private Provider badgesManagerProvider;

  public OpenSicknessRequestsViewModel_Factory(Provider sicknessManagerProvider,
      Provider brandsManagerProvider, Provider badgesManagerProvider) {
    this.sicknessManagerProvider = sicknessManagerProvider;
    this.brandsManagerProvider = brandsManagerProvider;
    this.badgesManagerProvider = badgesManagerProvider;
  }

  public static OpenSicknessRequestsViewModel newInstance(SicknessManager sicknessManager,
      BrandsManager brandsManager, BadgesManager badgesManager) {
    return new OpenSicknessRequestsViewModel(sicknessManager, brandsManager, badgesManager);
  }

  /**
   * The argument order must match the view model constructor; providers passed to create() in the
   * wrong order surface only as a cast failure here.
   */
  @Override
  public OpenSicknessRequestsViewModel get() {
    return newInstance(((SicknessManager) sicknessManagerProvider.get()), ((BrandsManager) brandsManagerProvider.get()), ((BadgesManager) badgesManagerProvider.get()));
  }

  /**
   * Static equivalent of the constructor; each call returns a new factory over the given
   * providers.
   */
  public static OpenSicknessRequestsViewModel_Factory create(Provider sicknessManagerProvider,
      Provider brandsManagerProvider, Provider badgesManagerProvider) {
    return new OpenSicknessRequestsViewModel_Factory(sicknessManagerProvider, brandsManagerProvider, badgesManagerProvider);
  }
}
