/*
 * Creates LocationSelectorViewModel for Dagger from a single CommsHubManager provider stored at
 * construction; get() resolves that provider and hands the result to newInstance, which calls the
 * view model constructor.
 */
package com.sylelor.team.commshub.create.locations;

import com.sylelor.team.di.commshub.CommsHubManager;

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
public final class LocationSelectorViewModel_Factory implements Factory<LocationSelectorViewModel> {
  private Provider<CommsHubManager> commsHubManagerProvider;

  public LocationSelectorViewModel_Factory(Provider<CommsHubManager> commsHubManagerProvider) {
    this.commsHubManagerProvider = commsHubManagerProvider;
  }

  @Override
  public LocationSelectorViewModel get() {
    // The manager is fetched on every get() rather than cached, so each new view model gets what
    // the provider returns at that moment.
    return newInstance(commsHubManagerProvider.get());
  }

  public static LocationSelectorViewModel_Factory create(Provider<CommsHubManager> commsHubManagerProvider) {
    return new LocationSelectorViewModel_Factory(commsHubManagerProvider);
  }

  public static LocationSelectorViewModel newInstance(CommsHubManager commsHubManager) {
    return new LocationSelectorViewModel(commsHubManager);
  }
}
