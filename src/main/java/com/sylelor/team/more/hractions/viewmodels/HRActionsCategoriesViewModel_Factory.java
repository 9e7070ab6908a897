/*
 * Dagger factory that builds an HRActionsCategoriesViewModel from an HRActionsManager and a
 * BadgesManager. Each get call asks both providers for an instance, actions manager first, and
 * hands them to newInstance; whether view models share those managers depends on the bindings
 * behind the providers.
 */
package com.sylelor.team.more.hractions.viewmodels;

import com.sylelor.team.di.badges.BadgesManager;
import com.sylelor.team.di.hractions.HRActionsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HRActionsCategoriesViewModel_Factory implements Factory<HRActionsCategoriesViewModel> {
  private Provider<HRActionsManager> hrActionsManagerProvider;

  private Provider<BadgesManager> badgesManagerProvider;

  public HRActionsCategoriesViewModel_Factory(Provider<HRActionsManager> hrActionsManagerProvider,
      Provider<BadgesManager> badgesManagerProvider) {
    this.hrActionsManagerProvider = hrActionsManagerProvider;
    this.badgesManagerProvider = badgesManagerProvider;
  }

  @Override
  public HRActionsCategoriesViewModel get() {
    return newInstance(hrActionsManagerProvider.get(), badgesManagerProvider.get());
  }

  public static HRActionsCategoriesViewModel_Factory create(Provider<HRActionsManager> hrActionsManagerProvider,
      Provider<BadgesManager> badgesManagerProvider) {
    return new HRActionsCategoriesViewModel_Factory(hrActionsManagerProvider, badgesManagerProvider);
  }

  /**
   * Static so a caller already holding both managers can build the view model directly; the
   * argument order matches the constructor, actions manager first and badges manager second.
   */
  public static HRActionsCategoriesViewModel newInstance(HRActionsManager hrActionsManager,
      BadgesManager badgesManager) {
    return new HRActionsCategoriesViewModel(hrActionsManager, badgesManager);
  }
}
