/*
 * Builds GFEViewModel instances for Dagger from one GFEManager provider. get resolves the provider
 * on each call and delegates to newInstance. The static create and newInstance let callers build
 * either the factory or the view model directly.
 */
package com.sylelor.team.more.mydocuments.gfe;

import com.sylelor.team.di.gfe.GFEManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GFEViewModel_Factory implements Factory<GFEViewModel> {
  private Provider<GFEManager> gfeManagerProvider;

  public GFEViewModel_Factory(Provider<GFEManager> gfeManagerProvider) {
    this.gfeManagerProvider = gfeManagerProvider;
  }

  @Override
  public GFEViewModel get() {
    return newInstance(gfeManagerProvider.get());
  }

  public static GFEViewModel_Factory create(Provider<GFEManager> gfeManagerProvider) {
    return new GFEViewModel_Factory(gfeManagerProvider);
  }

  public static GFEViewModel newInstance(GFEManager gfeManager) {
    return new GFEViewModel(gfeManager);
  }
}
