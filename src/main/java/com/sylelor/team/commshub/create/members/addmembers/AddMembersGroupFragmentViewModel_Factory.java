/*
 * Builds AddMembersGroupFragmentViewModel for Dagger from a CommsHubManager provider and a
 * BrandsManager provider. get() resolves both providers on every call and passes the results to
 * newInstance, so each call yields a new view model. Whether the two managers are shared between
 * view models depends on how those providers are scoped.
 */
package com.sylelor.team.commshub.create.members.addmembers;

import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.commshub.CommsHubManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddMembersGroupFragmentViewModel_Factory implements Factory<AddMembersGroupFragmentViewModel> {
  private Provider<CommsHubManager> commsHubManagerProvider;

  private Provider<BrandsManager> brandsManagerProvider;

  public AddMembersGroupFragmentViewModel_Factory(Provider<CommsHubManager> commsHubManagerProvider,
      Provider<BrandsManager> brandsManagerProvider) {
    this.commsHubManagerProvider = commsHubManagerProvider;
    this.brandsManagerProvider = brandsManagerProvider;
  }

  @Override
  public AddMembersGroupFragmentViewModel get() {
    // Arguments go in constructor order, CommsHubManager first and BrandsManager second.
    return newInstance(commsHubManagerProvider.get(), brandsManagerProvider.get());
  }

  public static AddMembersGroupFragmentViewModel_Factory create(Provider<CommsHubManager> commsHubManagerProvider,
      Provider<BrandsManager> brandsManagerProvider) {
    return new AddMembersGroupFragmentViewModel_Factory(commsHubManagerProvider, brandsManagerProvider);
  }

  /**
   * Static, so callers that already hold both managers can build the view model without any
   * provider.
   */
  public static AddMembersGroupFragmentViewModel newInstance(CommsHubManager commsHubManager,
      BrandsManager brandsManager) {
    return new AddMembersGroupFragmentViewModel(commsHubManager, brandsManager);
  }
}
