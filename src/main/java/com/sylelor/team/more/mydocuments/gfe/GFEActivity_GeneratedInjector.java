/*
 * Declares the Hilt entry point, installed in the activity component, that injects fields into a
 * GFEActivity instance.
 */
package com.sylelor.team.more.mydocuments.gfe;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GFEActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GFEActivity_GeneratedInjector {
  void inject(GFEActivity GFEActivity);
}
