/*
 * Builds CreateSubTaskViewModel from a single BrandsManager. create and the constructor only store
 * the provider. get resolves the provider on each call and hands the value to newInstance, which
 * invokes the constructor.
 */
package com.sylelor.team.logbook.subtask;

import com.sylelor.team.di.brands.BrandsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CreateSubTaskViewModel_Factory implements Factory<CreateSubTaskViewModel> {
  private Provider<BrandsManager> brandsManagerProvider;

  public CreateSubTaskViewModel_Factory(Provider<BrandsManager> brandsManagerProvider) {
    this.brandsManagerProvider = brandsManagerProvider;
  }

  @Override
  public CreateSubTaskViewModel get() {
    // The provider is resolved again on every call, so each get yields a new view model.
    return newInstance(brandsManagerProvider.get());
  }

  public static CreateSubTaskViewModel_Factory create(Provider<BrandsManager> brandsManagerProvider) {
    return new CreateSubTaskViewModel_Factory(brandsManagerProvider);
  }

  public static CreateSubTaskViewModel newInstance(BrandsManager brandsManager) {
    return new CreateSubTaskViewModel(brandsManager);
  }
}
