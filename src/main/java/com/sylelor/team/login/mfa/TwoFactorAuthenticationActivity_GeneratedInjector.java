/*
 * Declares the ActivityComponent entry point for injecting a TwoFactorAuthenticationActivity.
 * Hilt_TwoFactorAuthenticationActivity casts the component to this interface and calls inject.
 */
package com.sylelor.team.login.mfa;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = TwoFactorAuthenticationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TwoFactorAuthenticationActivity_GeneratedInjector {
  void inject(TwoFactorAuthenticationActivity twoFactorAuthenticationActivity);
}
