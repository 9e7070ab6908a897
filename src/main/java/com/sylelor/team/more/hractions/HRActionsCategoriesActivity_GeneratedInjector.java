/*
 * Declares the method through which the activity component fills the injected members of
 * HRActionsCategoriesActivity; Hilt_HRActionsCategoriesActivity casts its component to this
 * interface and calls it once.
 */
package com.sylelor.team.more.hractions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets the activity component inject HRActionsCategoriesActivity.
 */
@OriginatingElement(
    topLevelClass = HRActionsCategoriesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HRActionsCategoriesActivity_GeneratedInjector {
  void inject(HRActionsCategoriesActivity hRActionsCategoriesActivity);
}
