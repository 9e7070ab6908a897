/*
 * Entry point in the activity component; the login base activity casts its component to this type
 * to inject a GenericLoginActivity.
 */
package com.sylelor.team.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GenericLoginActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface GenericLoginActivity_GeneratedInjector {
  void injectGenericLoginActivity(GenericLoginActivity genericLoginActivity);
}
