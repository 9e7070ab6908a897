/*
 * Builds RejectGFEViewModel instances for Dagger from a single GFEManager provider. create wraps
 * that provider in a new factory, and newInstance constructs the view model directly from an
 * already resolved manager.
 */
package com.sylelor.team.more.mydocuments.details.reject;

import com.sylelor.team.di.gfe.GFEManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RejectGFEViewModel_Factory implements Factory<RejectGFEViewModel> {
  private Provider<GFEManager> gfeManagerProvider;

  public RejectGFEViewModel_Factory(Provider<GFEManager> gfeManagerProvider) {
    this.gfeManagerProvider = gfeManagerProvider;
  }

  @Override
  public RejectGFEViewModel get() {
    // The provider is queried on every call, so each view model receives whatever instance the
    // provider's scoping hands out.
    return newInstance(gfeManagerProvider.get());
  }

  public static RejectGFEViewModel_Factory create(Provider<GFEManager> gfeManagerProvider) {
    return new RejectGFEViewModel_Factory(gfeManagerProvider);
  }

  public static RejectGFEViewModel newInstance(GFEManager gfeManager) {
    return new RejectGFEViewModel(gfeManager);
  }
}
