/*
 * Declares the one method Hilt_HRActionDetailsActivity calls after casting its activity component
 * to this interface, so that the injected members of HRActionDetailsActivity get filled once.
 */
package com.sylelor.team.more.hractions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets the activity component inject HRActionDetailsActivity.
 */
@OriginatingElement(
    topLevelClass = HRActionDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HRActionDetailsActivity_GeneratedInjector {
  void inject(HRActionDetailsActivity hRActionDetailsActivity);
}
