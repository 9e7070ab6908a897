/*
 * Supplies the KeyModule string as a Factory. get and the static provide both return the key after
 * a null check, and create always returns the one shared instance.
 */
package com.sylelor.team.requests.timeoff.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NewTimeOffRequestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewTimeOffRequestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null, since a @Provides
    // binding may not yield null.
    return Preconditions.checkNotNullFromProvides(NewTimeOffRequestViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building the single instance until create first touches it.
   */
  private static final class InstanceHolder {
    private static final NewTimeOffRequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewTimeOffRequestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
