/*
 * Dagger factory that builds DeletedSicknessRequestsViewModel from providers of the sickness,
 * brands and badges managers. Hilt reaches it through the BindsModule map binding. get resolves
 * each provider and passes the results to newInstance, which calls the constructor. create only
 * stores the providers.
 */
package com.sylelor.team.requests.sickness.deleted;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeletedSicknessRequestsViewModel_Factory implements Factory<DeletedSicknessRequestsViewModel> {
  // Set only in the constructor and read in get. The fields are not final.
  private Provider<SicknessManager> sicknessManagerProvider;

  private Provider<BrandsManager> brandsManagerProvider;

  private Provider<BadgesManager> badgesManagerProvider;

  public DeletedSicknessRequestsViewModel_Factory(Provider<SicknessManager> sicknessManagerProvider,
      Provider<BrandsManager> brandsManagerProvider, Provider<BadgesManager> badgesManagerProvider) {
    this.sicknessManagerProvider = sicknessManagerProvider;
    this.brandsManagerProvider = brandsManagerProvider;
    this.badgesManagerProvider = badgesManagerProvider;
  }

  @Override
  public DeletedSicknessRequestsViewModel get() {
    // Resolves each provider on every call, so each get returns a new view model. Sharing of the
    // managers depends on the scope of their own bindings.
    return newInstance(sicknessManagerProvider.get(), brandsManagerProvider.get(), badgesManagerProvider.get());
  }

  // Stores the providers without resolving them, so nothing is built until get is called.
  public static DeletedSicknessRequestsViewModel_Factory create(Provider<SicknessManager> sicknessManagerProvider,
      Provider<BrandsManager> brandsManagerProvider, Provider<BadgesManager> badgesManagerProvider) {
    return new DeletedSicknessRequestsViewModel_Factory(sicknessManagerProvider, brandsManagerProvider, badgesManagerProvider);
  }

  // Plain constructor call, for callers that already hold the three manager instances.
  public static DeletedSicknessRequestsViewModel newInstance(SicknessManager sicknessManager,
      BrandsManager brandsManager, BadgesManager badgesManager) {
    return new DeletedSicknessRequestsViewModel(sicknessManager, brandsManager, badgesManager);
  }
}
