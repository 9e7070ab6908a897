/*
 * Builds CommsHubFilesViewModel instances for Dagger. Each get call pulls one value from each of
 * the three providers, in manager, filters, review-manager order, and hands them to the
 * constructor through newInstance. create wraps providers the caller already has, and newInstance
 * builds directly from ready dependencies. No scope is recorded, so the factory caches nothing
 * itself; whether a provider hands back a shared object is decided by that provider's own binding.
 */
package com.sylelor.team.commshub.files;

import com.sylelor.team.commshub.files.sortandfilter.CommsHubFilesFilters;
import com.sylelor.team.di.appstorereview.AppStoreReviewManager;
import com.sylelor.team.di.commshub.CommsHubManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommsHubFilesViewModel_Factory implements Factory<CommsHubFilesViewModel> {
  /**
   * Providers are kept instead of values so that each dependency is resolved only when get runs.
   */
  private Provider<CommsHubManager> managerProvider;

  private Provider<CommsHubFilesFilters> filtersProvider;

  private Provider<AppStoreReviewManager> appStoreReviewManagerProvider;

  public CommsHubFilesViewModel_Factory(Provider<CommsHubManager> managerProvider,
      Provider<CommsHubFilesFilters> filtersProvider,
      Provider<AppStoreReviewManager> appStoreReviewManagerProvider) {
    this.managerProvider = managerProvider;
    this.filtersProvider = filtersProvider;
    this.appStoreReviewManagerProvider = appStoreReviewManagerProvider;
  }

  @Override
  public CommsHubFilesViewModel get() {
    // The argument order must match the view model constructor's parameter order, or the build
    // fails on mismatched types.
    return newInstance(managerProvider.get(), filtersProvider.get(), appStoreReviewManagerProvider.get());
  }

  public static CommsHubFilesViewModel_Factory create(Provider<CommsHubManager> managerProvider,
      Provider<CommsHubFilesFilters> filtersProvider,
      Provider<AppStoreReviewManager> appStoreReviewManagerProvider) {
    return new CommsHubFilesViewModel_Factory(managerProvider, filtersProvider, appStoreReviewManagerProvider);
  }

  public static CommsHubFilesViewModel newInstance(CommsHubManager manager,
      CommsHubFilesFilters filters, AppStoreReviewManager appStoreReviewManager) {
    return new CommsHubFilesViewModel(manager, filters, appStoreReviewManager);
  }
}
