/*
 * Builds ChecklistInfoViewModel instances for Dagger from a BrandsManager provider and an
 * AuthManager provider. get takes one value from each provider and hands both to newInstance,
 * which calls the view model's constructor. create is a static shortcut for this factory's
 * constructor, and newInstance can be used with ready values and no providers.
 */
package com.sylelor.team.logbook.checklists.info;

import com.sylelor.team.di.auth.AuthManager;
import com.sylelor.team.di.brands.BrandsManager;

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
    "KotlinInternalInJava"
})
public final class ChecklistInfoViewModel_Factory implements Factory<ChecklistInfoViewModel> {
  private Provider<BrandsManager> brandsManagerProvider;

  private Provider<AuthManager> authManagerProvider;

  public ChecklistInfoViewModel_Factory(Provider<BrandsManager> brandsManagerProvider,
      Provider<AuthManager> authManagerProvider) {
    this.brandsManagerProvider = brandsManagerProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public ChecklistInfoViewModel get() {
    // Each call asks both providers again and returns a new view model. The arguments go to the
    // constructor in brands-then-auth order, which must keep matching the constructor's signature
    // if either of them changes.
    return newInstance(brandsManagerProvider.get(), authManagerProvider.get());
  }

  public static ChecklistInfoViewModel_Factory create(Provider<BrandsManager> brandsManagerProvider,
      Provider<AuthManager> authManagerProvider) {
    return new ChecklistInfoViewModel_Factory(brandsManagerProvider, authManagerProvider);
  }

  public static ChecklistInfoViewModel newInstance(BrandsManager brandsManager,
      AuthManager authManager) {
    return new ChecklistInfoViewModel(brandsManager, authManager);
  }
}
