/*
 * Builds RequestReasonSelectorViewModel from a SicknessManager provider. get() reads the provider
 * each time and passes the value to newInstance(), which calls the constructor, so no view model
 * is cached here.
 */
package com.sylelor.team.requests.sickness;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RequestReasonSelectorViewModel_Factory implements Factory<RequestReasonSelectorViewModel> {
  // Read only in get(), so the manager is fetched again for each view model built.
  private Provider<SicknessManager> managerProvider;

  public RequestReasonSelectorViewModel_Factory(Provider<SicknessManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public RequestReasonSelectorViewModel get() {
    // Each call builds a new view model. Whether the manager is shared depends on the provider's
    // scope.
    return newInstance(managerProvider.get());
  }

  public static RequestReasonSelectorViewModel_Factory create(Provider<SicknessManager> managerProvider) {
    return new RequestReasonSelectorViewModel_Factory(managerProvider);
  }

  // Takes a ready manager and skips the provider, for callers that already hold one.
  public static RequestReasonSelectorViewModel newInstance(SicknessManager manager) {
    return new RequestReasonSelectorViewModel(manager);
  }
}
