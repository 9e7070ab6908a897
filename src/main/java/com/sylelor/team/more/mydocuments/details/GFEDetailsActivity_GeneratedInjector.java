/*
 * Declares the Hilt entry point, installed in the activity component, through which a
 * GFEDetailsActivity instance receives its field injections.
 */
package com.sylelor.team.more.mydocuments.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GFEDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GFEDetailsActivity_GeneratedInjector {
  void inject(GFEDetailsActivity GFEDetailsActivity);
}
