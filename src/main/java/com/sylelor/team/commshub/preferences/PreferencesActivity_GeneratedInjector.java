/*
 * Declares the one method that the activity component uses to inject a PreferencesActivity;
 * Hilt_PreferencesActivity casts its component to this interface to call it.
 */
package com.sylelor.team.commshub.preferences;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for an activity.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = PreferencesActivity.class
)
public interface PreferencesActivity_GeneratedInjector {
  void inject(PreferencesActivity activity);
}
