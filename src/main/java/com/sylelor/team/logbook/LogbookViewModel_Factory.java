/*
 * Builds LogbookViewModel instances from a BadgesManager and a BrandsManager supplied by
 * providers, either per get call or directly through newInstance.
 */
package com.sylelor.team.logbook;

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
public final class LogbookViewModel_Factory implements Factory<LogbookViewModel> {
  private Provider<BadgesManager> badgesManagerProvider;

  private Provider<BrandsManager> brandsManagerProvider;

  public LogbookViewModel_Factory(Provider<BadgesManager> badgesManagerProvider,
      Provider<BrandsManager> brandsManagerProvider) {
    this.badgesManagerProvider = badgesManagerProvider;
    this.brandsManagerProvider = brandsManagerProvider;
  }

  @Override
  public LogbookViewModel get() {
    // Each call asks both providers for a value, badges manager first, then constructs a new view
    // model from them.
    return newInstance(badgesManagerProvider.get(), brandsManagerProvider.get());
  }

  public static LogbookViewModel_Factory create(Provider<BadgesManager> badgesManagerProvider,
      Provider<BrandsManager> brandsManagerProvider) {
    return new LogbookViewModel_Factory(badgesManagerProvider, brandsManagerProvider);
  }

  /**
   * Direct path that skips the providers, for callers already holding both managers; no null
   * checks are made here.
   */
  public static LogbookViewModel newInstance(BadgesManager badgesManager,
      BrandsManager brandsManager) {
    return new LogbookViewModel(badgesManager, brandsManager);
  }
}
