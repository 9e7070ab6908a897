/*
 * Supplies the RequestsViewModel key string through one shared factory instance. get() and
 * provide() both go through KeyModule.provide() and reject a null result.
 */
package com.sylelor.team.requests;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RequestsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Holder idiom: INSTANCE is created when InstanceHolder first loads, on the first create() call,
   * and class loading guarantees it is created only once.
   */
  public static RequestsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(RequestsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RequestsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
