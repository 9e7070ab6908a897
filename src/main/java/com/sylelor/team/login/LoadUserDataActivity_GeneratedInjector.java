/*
 * Entry point in the activity component; the base activity casts its component to this type to
 * inject a LoadUserDataActivity.
 */
package com.sylelor.team.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoadUserDataActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface LoadUserDataActivity_GeneratedInjector {
  void injectLoadUserDataActivity(LoadUserDataActivity loadUserDataActivity);
}
