/*
 * Declares the injection method that Hilt_FlutterEntryPointActivity calls by casting its activity
 * component to this interface.
 */
package com.sylelor.team.flutter.entrypoint;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FlutterEntryPointActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FlutterEntryPointActivity_GeneratedInjector {
  void injectActivity(FlutterEntryPointActivity activity);
}
