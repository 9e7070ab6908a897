/*
 * Supplies the key string of RequestReasonSelectorViewModel's KeyModule through one shared factory
 * instance. Both get() and the static provide() return KeyModule.provide() after a not-null check.
 */
package com.sylelor.team.requests.sickness;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RequestReasonSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RequestReasonSelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every caller gets the same instance. It is created lazily when InstanceHolder is first
    // loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide() fails here rather than entering the key set.
    return Preconditions.checkNotNullFromProvides(RequestReasonSelectorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RequestReasonSelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestReasonSelectorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
