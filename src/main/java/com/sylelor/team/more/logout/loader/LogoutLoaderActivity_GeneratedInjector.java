/*
 * Entry point in the activity component: the base activity casts its component to this interface
 * and calls the method to inject LogoutLoaderActivity.
 */
package com.sylelor.team.more.logout.loader;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = LogoutLoaderActivity.class
)
public interface LogoutLoaderActivity_GeneratedInjector {
  void injectLogoutLoaderActivity(LogoutLoaderActivity logoutLoaderActivity);
}
