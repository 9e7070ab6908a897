/*
 * Declares the Hilt entry point, installed in the activity component, through which a
 * RejectGFEActivity instance receives its field injections.
 */
package com.sylelor.team.more.mydocuments.details.reject;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RejectGFEActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RejectGFEActivity_GeneratedInjector {
  void inject(RejectGFEActivity RejectGFEActivity);
}
