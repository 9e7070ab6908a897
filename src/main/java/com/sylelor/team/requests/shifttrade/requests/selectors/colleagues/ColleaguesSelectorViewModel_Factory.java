/*
 * Creates ColleaguesSelectorViewModel objects for Dagger: get pulls a ShiftTradeManager from the
 * held provider and hands it to newInstance, which calls the constructor. create only wraps a
 * provider, and newInstance lets callers that already hold a manager skip providers.
 */
package com.sylelor.team.requests.shifttrade.requests.selectors.colleagues;

import com.sylelor.team.di.shifttrade.ShiftTradeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ColleaguesSelectorViewModel_Factory implements Factory<ColleaguesSelectorViewModel> {
  private Provider<ShiftTradeManager> shiftTradeManagerProvider;

  public ColleaguesSelectorViewModel_Factory(Provider<ShiftTradeManager> shiftTradeManagerProvider) {
    this.shiftTradeManagerProvider = shiftTradeManagerProvider;
  }

  @Override
  public ColleaguesSelectorViewModel get() {
    // Every call builds a new view model; whether the ShiftTradeManager inside it is shared
    // depends only on how its provider is scoped.
    return newInstance(shiftTradeManagerProvider.get());
  }

  public static ColleaguesSelectorViewModel_Factory create(Provider<ShiftTradeManager> shiftTradeManagerProvider) {
    return new ColleaguesSelectorViewModel_Factory(shiftTradeManagerProvider);
  }

  public static ColleaguesSelectorViewModel newInstance(ShiftTradeManager shiftTradeManager) {
    return new ColleaguesSelectorViewModel(shiftTradeManager);
  }
}
