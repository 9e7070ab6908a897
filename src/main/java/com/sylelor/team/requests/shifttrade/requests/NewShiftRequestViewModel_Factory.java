/*
 * Builds NewShiftRequestViewModel instances for Dagger. The constructor or create stores providers
 * for the trade, BrasaRio, auth and brands managers. get calls each provider and hands the four
 * values to newInstance, which invokes the view model constructor. The static newInstance also
 * lets a caller build the view model directly from ready instances.
 */
package com.sylelor.team.requests.shifttrade.requests;

import com.sylelor.team.di.auth.AuthManager;
import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.brasario.BrasaRioManager;
import com.sylelor.team.di.shifttrade.ShiftTradeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewShiftRequestViewModel_Factory implements Factory<NewShiftRequestViewModel> {
  /**
   * The four provider fields are set only in the constructor and are read afterwards only by get.
   */
  private Provider<ShiftTradeManager> shiftTradeManagerProvider;

  private Provider<BrasaRioManager> brasaRioManagerProvider;

  private Provider<AuthManager> authManagerProvider;

  private Provider<BrandsManager> brandsManagerProvider;

  public NewShiftRequestViewModel_Factory(Provider<ShiftTradeManager> shiftTradeManagerProvider,
      Provider<BrasaRioManager> brasaRioManagerProvider, Provider<AuthManager> authManagerProvider,
      Provider<BrandsManager> brandsManagerProvider) {
    this.shiftTradeManagerProvider = shiftTradeManagerProvider;
    this.brasaRioManagerProvider = brasaRioManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.brandsManagerProvider = brandsManagerProvider;
  }

  /**
   * Every call reads each provider again, so each get yields a separate view model. Whether the
   * managers themselves are shared depends on their own bindings.
   */
  @Override
  public NewShiftRequestViewModel get() {
    // Argument order must match the constructor: trade manager, BrasaRio manager, auth manager,
    // then brands manager.
    return newInstance(shiftTradeManagerProvider.get(), brasaRioManagerProvider.get(), authManagerProvider.get(), brandsManagerProvider.get());
  }

  public static NewShiftRequestViewModel_Factory create(Provider<ShiftTradeManager> shiftTradeManagerProvider,
      Provider<BrasaRioManager> brasaRioManagerProvider, Provider<AuthManager> authManagerProvider,
      Provider<BrandsManager> brandsManagerProvider) {
    return new NewShiftRequestViewModel_Factory(shiftTradeManagerProvider, brasaRioManagerProvider, authManagerProvider, brandsManagerProvider);
  }

  /**
   * Takes instances instead of providers and passes them straight to the constructor, with no
   * checks of its own.
   */
  public static NewShiftRequestViewModel newInstance(ShiftTradeManager shiftTradeManager,
      BrasaRioManager brasaRioManager, AuthManager authManager, BrandsManager brandsManager) {
    return new NewShiftRequestViewModel(shiftTradeManager, brasaRioManager, authManager, brandsManager);
  }
}
