/*
 * Entry-point interface installed in the activity component. Hilt_PreferredLanguageActivity casts
 * the component to it and calls inject to fill the activity's fields.
 */
package com.sylelor.team.preferredlanguage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PreferredLanguageActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PreferredLanguageActivity_GeneratedInjector {
  void inject(PreferredLanguageActivity preferredLanguageActivity);
}
