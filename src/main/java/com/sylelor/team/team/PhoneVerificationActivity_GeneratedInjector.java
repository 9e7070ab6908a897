/*
 * Entry point in the activity component; the component implements inject so that
 * PhoneVerificationActivity can have its injected fields filled by that component.
 */
package com.sylelor.team.team;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PhoneVerificationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PhoneVerificationActivity_GeneratedInjector {
  void inject(PhoneVerificationActivity phoneVerificationActivity);
}
