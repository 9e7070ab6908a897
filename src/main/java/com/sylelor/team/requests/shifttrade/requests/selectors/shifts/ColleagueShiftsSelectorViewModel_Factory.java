/*
 * Creates ColleagueShiftsSelectorViewModel objects for Dagger: get pulls a ShiftTradeManager from
 * the held provider and hands it to newInstance, which calls the constructor. create only wraps a
 * provider, and newInstance lets callers that already hold a manager skip providers entirely.
 */
package com.sylelor.team.requests.shifttrade.requests.selectors.shifts;

import com.sylelor.team.di.shifttrade.ShiftTradeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ColleagueShiftsSelectorViewModel_Factory implements Factory<ColleagueShiftsSelectorViewModel> {
  private Provider<ShiftTradeManager> shiftTradeManagerProvider;

  public ColleagueShiftsSelectorViewModel_Factory(Provider<ShiftTradeManager> shiftTradeManagerProvider) {
    this.shiftTradeManagerProvider = shiftTradeManagerProvider;
  }

  @Override
  public ColleagueShiftsSelectorViewModel get() {
    // Each call builds a new view model; whether the ShiftTradeManager passed in is shared depends
    // only on how its provider is scoped.
    return newInstance(shiftTradeManagerProvider.get());
  }

  public static ColleagueShiftsSelectorViewModel_Factory create(Provider<ShiftTradeManager> shiftTradeManagerProvider) {
    return new ColleagueShiftsSelectorViewModel_Factory(shiftTradeManagerProvider);
  }

  public static ColleagueShiftsSelectorViewModel newInstance(ShiftTradeManager shiftTradeManager) {
    return new ColleagueShiftsSelectorViewModel(shiftTradeManager);
  }
}
