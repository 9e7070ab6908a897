/*
 * Builds TaskInfoViewModel from a BrandsManager and an AuthManager. The constructor and create
 * only store the two providers, so nothing is resolved until get runs. get then pulls one value
 * from each provider and passes them, in that order, to newInstance, which calls the constructor.
 */
package com.sylelor.team.logbook.mytasks.info;

import com.sylelor.team.di.auth.AuthManager;
import com.sylelor.team.di.brands.BrandsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TaskInfoViewModel_Factory implements Factory<TaskInfoViewModel> {
  /**
   * Both providers are queried again on every get, so each call returns a new view model.
   */
  private Provider<BrandsManager> brandsManagerProvider;

  private Provider<AuthManager> authManagerProvider;

  public TaskInfoViewModel_Factory(Provider<BrandsManager> brandsManagerProvider,
      Provider<AuthManager> authManagerProvider) {
    this.brandsManagerProvider = brandsManagerProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public TaskInfoViewModel get() {
    return newInstance(brandsManagerProvider.get(), authManagerProvider.get());
  }

  public static TaskInfoViewModel_Factory create(Provider<BrandsManager> brandsManagerProvider,
      Provider<AuthManager> authManagerProvider) {
    return new TaskInfoViewModel_Factory(brandsManagerProvider, authManagerProvider);
  }

  /**
   * Argument order follows the TaskInfoViewModel constructor: the brands manager first, then the
   * auth manager.
   */
  public static TaskInfoViewModel newInstance(BrandsManager brandsManager, AuthManager authManager) {
    return new TaskInfoViewModel(brandsManager, authManager);
  }
}
