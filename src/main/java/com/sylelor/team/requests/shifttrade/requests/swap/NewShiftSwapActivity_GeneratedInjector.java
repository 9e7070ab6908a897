/*
 * Entry point in the activity component that Hilt_NewShiftSwapActivity casts its component to, and
 * whose inject fills NewShiftSwapActivity's fields.
 */
package com.sylelor.team.requests.shifttrade.requests.swap;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement( topLevelClass = NewShiftSwapActivity.class )
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public  interface NewShiftSwapActivity_GeneratedInjector {
  void inject( NewShiftSwapActivity activity);
}
