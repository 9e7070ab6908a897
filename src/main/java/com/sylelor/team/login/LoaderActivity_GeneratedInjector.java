/*
 * Entry point in the activity component; Hilt_LoaderActivity casts its component to this interface
 * to inject LoaderActivity.
 */
package com.sylelor.team.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = LoaderActivity.class
)
public interface LoaderActivity_GeneratedInjector {
  void injectLoaderActivity(LoaderActivity loaderActivity);
}
