/*
 * Wraps KeyModule.provide as a Dagger Factory for the view model key string. get and the static
 * provide both return that string, and create hands out one shared factory instance.
 */
package com.sylelor.team.login.forgetdomain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ForgotCompanyDomainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ForgotCompanyDomainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key can never
    // reach the set.
    return Preconditions.checkNotNullFromProvides(ForgotCompanyDomainViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder class delays building the single instance until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ForgotCompanyDomainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForgotCompanyDomainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
