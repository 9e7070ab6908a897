/*
 * Supplies GFEDetailsViewModel's key string to Dagger as a KeySet-qualified value. create always
 * returns one shared factory held in a lazily loaded holder class, and get delegates to provide.
 * provide checks the module's result, so a null return fails immediately instead of entering the
 * set.
 */
package com.sylelor.team.more.mydocuments.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GFEDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GFEDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GFEDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GFEDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GFEDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
