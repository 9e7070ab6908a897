/*
 * Hilt entry point installed in ActivityComponent. Hilt_UnAuthorizedUserActivity casts its
 * component to this interface and calls inject to set the activity's injected fields.
 */
package com.sylelor.team.auth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UnAuthorizedUserActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UnAuthorizedUserActivity_GeneratedInjector {
  void inject(UnAuthorizedUserActivity unAuthorizedUserActivity);
}
