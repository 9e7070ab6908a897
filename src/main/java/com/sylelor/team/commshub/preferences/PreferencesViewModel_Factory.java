/*
 * Builds a PreferencesViewModel from four dependencies: a CommsHubManager, a PusherStatesExposer,
 * a BrasaRioManager and a CommshubPusherManager. Each dependency is held as a provider. On every
 * call, get() draws one value from each provider and hands them to newInstance, so each get()
 * yields a new view model. create() only wraps the four providers, so no dependency is resolved
 * until get() runs.
 */
package com.sylelor.team.commshub.preferences;

import com.sylelor.team.di.commshub.CommsHubManager;
import com.sylelor.team.di.commshub.pusher.CommshubPusherManager;
import com.sylelor.team.di.brasario.BrasaRioManager;
import com.sylelor.team.di.pusher.PusherStatesExposer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreferencesViewModel_Factory implements Factory<PreferencesViewModel> {
  private Provider<CommsHubManager> managerProvider;

  private Provider<PusherStatesExposer> exposerProvider;

  private Provider<BrasaRioManager> brasaRioManagerProvider;

  private Provider<CommshubPusherManager> pusherManagerProvider;

  /**
   * Only stores the providers without calling them, so building the factory is cheap.
   */
  public PreferencesViewModel_Factory(Provider<CommsHubManager> managerProvider,
      Provider<PusherStatesExposer> exposerProvider,
      Provider<BrasaRioManager> brasaRioManagerProvider,
      Provider<CommshubPusherManager> pusherManagerProvider) {
    this.managerProvider = managerProvider;
    this.exposerProvider = exposerProvider;
    this.brasaRioManagerProvider = brasaRioManagerProvider;
    this.pusherManagerProvider = pusherManagerProvider;
  }

  @Override
  public PreferencesViewModel get() {
    // The providers are queried in constructor order. If any one throws, no view model is built.
    return newInstance(managerProvider.get(), exposerProvider.get(), brasaRioManagerProvider.get(), pusherManagerProvider.get());
  }

  public static PreferencesViewModel_Factory create(Provider<CommsHubManager> managerProvider,
      Provider<PusherStatesExposer> exposerProvider,
      Provider<BrasaRioManager> brasaRioManagerProvider,
      Provider<CommshubPusherManager> pusherManagerProvider) {
    return new PreferencesViewModel_Factory(managerProvider, exposerProvider, brasaRioManagerProvider, pusherManagerProvider);
  }

  /**
   * The parameter order is the manager, the exposer, the BrasaRio manager and then the pusher
   * manager, and it must match the PreferencesViewModel constructor.
   */
  public static PreferencesViewModel newInstance(CommsHubManager manager,
      PusherStatesExposer exposer, BrasaRioManager brasaRioManager,
      CommshubPusherManager pusherManager) {
    return new PreferencesViewModel(manager, exposer, brasaRioManager, pusherManager);
  }
}
