/*
 * Creates SylelorConfigSwitcherViewModel objects. get() takes a BuildConfigProvider from the
 * stored provider on each call and passes it to newInstance, so each call returns a new view
 * model. The empty scope metadata marks the binding as unscoped. create() wraps a provider in a
 * new factory, and newInstance() suits callers that already hold a BuildConfigProvider.
 */
package com.sylelor.team.config;

import com.sylelor.team.harriconfig.provider.BuildConfigProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class SylelorConfigSwitcherViewModel_Factory implements Factory<SylelorConfigSwitcherViewModel> {
  private Provider<BuildConfigProvider> providerProvider;

  public SylelorConfigSwitcherViewModel_Factory(Provider<BuildConfigProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public SylelorConfigSwitcherViewModel get() {
    return newInstance(providerProvider.get());
  }

  public static SylelorConfigSwitcherViewModel_Factory create(Provider<BuildConfigProvider> providerProvider) {
    return new SylelorConfigSwitcherViewModel_Factory(providerProvider);
  }

  public static SylelorConfigSwitcherViewModel newInstance(BuildConfigProvider provider) {
    return new SylelorConfigSwitcherViewModel(provider);
  }
}
