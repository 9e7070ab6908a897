/*
 * Dagger factory that builds ReviewDetailsViewModel from a PMSManager, a BrandsManager and a
 * WorkspaceManager. create stores the three providers, and every get call pulls one value from
 * each and hands them to newInstance, which calls the constructor directly. Whether each manager
 * is shared or new for each call is decided by how its provider is bound, not here.
 */
package com.sylelor.team.pms.reviews.details;

import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.mblworkspace.WorkspaceManager;
import com.sylelor.team.di.pms.PMSManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewDetailsViewModel_Factory implements Factory<ReviewDetailsViewModel> {
  private Provider<PMSManager> managerProvider;

  private Provider<BrandsManager> brandsManagerProvider;

  private Provider<WorkspaceManager> workspaceManagerProvider;

  public ReviewDetailsViewModel_Factory(Provider<PMSManager> managerProvider,
      Provider<BrandsManager> brandsManagerProvider,
      Provider<WorkspaceManager> workspaceManagerProvider) {
    this.managerProvider = managerProvider;
    this.brandsManagerProvider = brandsManagerProvider;
    this.workspaceManagerProvider = workspaceManagerProvider;
  }

  // Lets callers build the view model from managers they already hold, without providers.
  public static ReviewDetailsViewModel newInstance(PMSManager manager,
      BrandsManager brandsManager, WorkspaceManager workspaceManager) {
    return new ReviewDetailsViewModel(manager, brandsManager, workspaceManager);
  }

  @Override
  public ReviewDetailsViewModel get() {
    // Arguments follow constructor order: PMSManager, then BrandsManager, then WorkspaceManager.
    // Swapping the two providers of different types would not compile, but the order must be kept
    // if the constructor changes.
    return newInstance(managerProvider.get(), brandsManagerProvider.get(), workspaceManagerProvider.get());
  }

  public static ReviewDetailsViewModel_Factory create(Provider<PMSManager> managerProvider,
      Provider<BrandsManager> brandsManagerProvider,
      Provider<WorkspaceManager> workspaceManagerProvider) {
    return new ReviewDetailsViewModel_Factory(managerProvider, brandsManagerProvider, workspaceManagerProvider);
  }
}
