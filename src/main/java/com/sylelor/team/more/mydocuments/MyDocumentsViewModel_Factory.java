/*
 * Builds MyDocumentsViewModel objects for Dagger. Each get call resolves a GFEManager from the
 * provider and hands it to the constructor through newInstance.
 */
package com.sylelor.team.more.mydocuments;

import com.sylelor.team.di.gfe.GFEManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyDocumentsViewModel_Factory implements Factory<MyDocumentsViewModel> {
  private Provider<GFEManager> gfeManagerProvider;

  public MyDocumentsViewModel_Factory(Provider<GFEManager> gfeManagerProvider) {
    this.gfeManagerProvider = gfeManagerProvider;
  }

  @Override
  public MyDocumentsViewModel get() {
    return newInstance(gfeManagerProvider.get());
  }

  public static MyDocumentsViewModel_Factory create(Provider<GFEManager> gfeManagerProvider) {
    return new MyDocumentsViewModel_Factory(gfeManagerProvider);
  }

  /**
   * Static path for callers that already hold a GFEManager; get delegates here.
   */
  public static MyDocumentsViewModel newInstance(GFEManager gfeManager) {
    return new MyDocumentsViewModel(gfeManager);
  }
}
