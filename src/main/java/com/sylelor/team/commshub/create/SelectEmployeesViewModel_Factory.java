/*
 * Builds SelectEmployeesViewModel instances for Dagger. The two providers are stored at
 * construction, and each get() call pulls a BrasaRioManager and a CommsHubManager from them and
 * passes both to newInstance, which calls the view model's constructor.
 */
package com.sylelor.team.commshub.create;

import com.sylelor.team.di.commshub.CommsHubManager;
import com.sylelor.team.di.brasario.BrasaRioManager;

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
public final class SelectEmployeesViewModel_Factory implements Factory<SelectEmployeesViewModel> {
  private Provider<BrasaRioManager> brasaRioManagerProvider;

  private Provider<CommsHubManager> commsHubManagerProvider;

  public SelectEmployeesViewModel_Factory(Provider<BrasaRioManager> brasaRioManagerProvider,
      Provider<CommsHubManager> commsHubManagerProvider) {
    this.brasaRioManagerProvider = brasaRioManagerProvider;
    this.commsHubManagerProvider = commsHubManagerProvider;
  }

  @Override
  public SelectEmployeesViewModel get() {
    // The providers are resolved on every call rather than in the constructor, so each view model
    // receives whatever the providers return at that moment; the argument order must match the
    // view model constructor.
    return newInstance(brasaRioManagerProvider.get(), commsHubManagerProvider.get());
  }

  public static SelectEmployeesViewModel_Factory create(Provider<BrasaRioManager> brasaRioManagerProvider,
      Provider<CommsHubManager> commsHubManagerProvider) {
    return new SelectEmployeesViewModel_Factory(brasaRioManagerProvider, commsHubManagerProvider);
  }

  public static SelectEmployeesViewModel newInstance(BrasaRioManager brasaRioManager,
      CommsHubManager commsHubManager) {
    return new SelectEmployeesViewModel(brasaRioManager, commsHubManager);
  }
}
