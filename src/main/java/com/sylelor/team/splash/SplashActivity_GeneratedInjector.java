/*
 * Hilt entry point on the activity component; Hilt_SplashActivity casts the component to it to
 * inject a SplashActivity's members.
 */
package com.sylelor.team.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SplashActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SplashActivity_GeneratedInjector {
  void injectActivity(SplashActivity activity);
}
