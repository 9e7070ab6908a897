/*
 * Declares the entry point through which Hilt's ActivityComponent injects a
 * ForgotCompanyDomainActivity. The installed component implements inject, and the activity's base
 * class calls it.
 */
package com.sylelor.team.login.forgetdomain;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ForgotCompanyDomainActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ForgotCompanyDomainActivity_GeneratedInjector {
  /**
   * Fills the given activity's injectable members from the activity component.
   */
  void inject(ForgotCompanyDomainActivity forgotCompanyDomainActivity);
}
