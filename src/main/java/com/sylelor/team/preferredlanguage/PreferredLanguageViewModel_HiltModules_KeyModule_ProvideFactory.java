/*
 * Factory that supplies the view-model key string from KeyModule.provide under the key-set
 * qualifier. One shared instance is created lazily through the holder class. provide throws if the
 * module method returns null.
 */
package com.sylelor.team.preferredlanguage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PreferredLanguageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PreferredLanguageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PreferredLanguageViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM initialises INSTANCE when create first touches this class, which makes
   * it lazy and thread-safe without explicit locking.
   */
  private static final class InstanceHolder {
    private static final PreferredLanguageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreferredLanguageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
