/*
 * Wraps KeyModule.provide as a Factory<String> that Dagger uses to fill the key set. One lazily
 * created instance is shared. get delegates to the static provide, which adds a not-null check.
 */
package com.sylelor.team.commshub.info.group.about;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AboutGroupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AboutGroupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder defers building the singleton until create is first called, relying on JVM
    // class initialisation for thread safety.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module ever returns null, so the key set never holds null.
    return Preconditions.checkNotNullFromProvides(AboutGroupViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AboutGroupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AboutGroupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
